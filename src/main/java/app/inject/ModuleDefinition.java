/*
 * Packs many small two-argument functions into one Function2 implementation, and the kind field
 * fixed at construction chooses which body invoke runs. Kinds 0 and 1 read a character at an index.
 * Kinds 2 through 6 are fold steps over coroutine context elements. Kinds 8 through 28 are
 * factories: each gets its collaborators by passing a class token to get on the first argument (a
 * Koin Scope), then builds one location, scheduling or networking object. Several factories ask for
 * the same types that other kinds construct; kind 22, for example, requests the tracker types built
 * by kinds 17, 18, 19, 21 and 28.
 */
package app.inject;

import android.content.Context;

import app.api.ApiClient;
import app.chain.InterceptorChain;
import app.client.Backoff;
import app.client.EngineConfigLambda;
import app.client.HttpEngineConfig;
import app.codec.CollectionHelpers;
import app.context.AppContextHolder;
import app.engine.HttpEngine;
import app.interceptor.Interceptor;
import app.location.ActivityProvider;
import app.location.ActivityTransitionTracker;
import app.location.AndroidLocationTracker;
import app.location.ClientCacheHolder;
import app.location.ClientHolder;
import app.location.Config;
import app.location.GeofenceEventTracker;
import app.location.GeofenceStateHolder;
import app.location.LocationContext;
import app.location.LocationEngine;
import app.location.LocationFilter;
import app.location.LocationObserver;
import app.location.LocationPublisher;
import app.location.LocationResolver;
import app.location.LocationSource;
import app.location.LocationStateHolder;
import app.location.LocationTracker;
import app.location.Logger2;
import app.location.PassiveTracker;
import app.location.SensorSupport;
import app.location.SettingsStore;
import app.scheduling.Scheduler;
import app.text.TextMatch;

import collections.SealableList;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import dh.w_2;

import http.BaseRequestBuilder;
import http.client.AppHttpClient;

import io.ktor.client.HttpClientConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.ThreadContextElement;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;


public final class ModuleDefinition implements Function2<Object, Object, Object> {
    /**
     * Read on every call to f and never changed; 0 to 28 select a switch case, and every other
     * value, negative ones included, reaches the code after the switch.
     */
    public final int kind;

    public ModuleDefinition(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments arrive untyped and each case casts them, so wrong types for the chosen kind
     * end in ClassCastException, and unboxing a null where an Integer is expected throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Lets cases 4 and 7 reuse the first argument without a local of their own.
        Object value = p1;
        switch (this.kind) {
            case 0: {
                CharSequence charSequence = (CharSequence) p1;
                int intValue = (Integer) p2;
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // The index must lie within the sequence or charAt throws
                // IndexOutOfBoundsException; the char is boxed before it is returned.
                return Character.valueOf(charSequence.charAt(intValue));
            }

            case 1: {
                TextMatch textMatch = (TextMatch) p1;
                int intValue2 = (Integer) p2;
                Intrinsics.checkNotNullParameter(textMatch, "m");
                // Same lookup as kind 0, but on the text field of the match, so the index counts
                // from the start of that text.
                return Character.valueOf(textMatch.text.charAt(intValue2));
            }

            case 2: {
                String str = (String) p1;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) p2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // Joins element strings with a comma: from an empty accumulator, element A gives
                // "A", and then element B gives "A, B"; an empty accumulator is the only case
                // without a leading separator.
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            }

            case 3: {
                CoroutineContext coroutineContext = (CoroutineContext) p1;
                CoroutineContext.Element contextElement2 = (CoroutineContext.Element) p2;
                CoroutineContext result = contextElement2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // minusKey is given the incoming element's key, and when its result equals
                // EmptyCoroutineContext the element itself is returned unchanged.
                CoroutineContext coroutineContext2 = coroutineContext.minusKey(contextElement2.getKey());
                if (coroutineContext2 != EmptyCoroutineContext.INSTANCE) {
                    // When get finds the continuation interceptor, it always becomes the last
                    // element of the outermost CombinedContext returned.
                    ContinuationInterceptor.Key key1 = ContinuationInterceptor.Key;
                    ContinuationInterceptor keyed = (ContinuationInterceptor) coroutineContext2.get(key1);
                    if (keyed == null) {
                        // No interceptor, so the element is paired directly with the result of
                        // minusKey.
                        result = new CombinedContext(coroutineContext2, contextElement2);
                    } else {
                        CoroutineContext coroutineContext3 = coroutineContext2.minusKey(key1);
                        // If minusKey(key1) yields EmptyCoroutineContext, the interceptor is
                        // paired with the element alone; otherwise the element is first paired
                        // with that result.
                        if (coroutineContext3 == EmptyCoroutineContext.INSTANCE) {
                            result = new CombinedContext(result, keyed);
                        } else {
                            CombinedContext coroutineContext4 = new CombinedContext(coroutineContext3, contextElement2);
                            result = new CombinedContext(coroutineContext4, keyed);
                        }
                    }
                }
                return result;
            }

            case 4: {
                // Adds one to the Integer accumulator and ignores the second argument.
                return (Integer) value + 1;
            }

            case 5: {
                Object obj = p1;
                CoroutineContext.Element contextElement3 = (CoroutineContext.Element) p2;
                // Elements that are not ThreadContextElements pass the accumulator through
                // untouched.
                if (!(contextElement3 instanceof ThreadContextElement)) {
                    return obj;
                }
                Integer num = (Integer) (!(obj instanceof Integer) ? null : obj);
                int count = num != null ? num : 1;
                // Starting from 0, the first ThreadContextElement returns the element itself. The
                // next one sees a non-Integer accumulator, treats it as 1 and returns 2, then 3
                // follows, and so on. One match therefore yields the element, and two or more
                // yield the count.
                return count == 0 ? (Object) contextElement3 : count + 1;
            }

            case 6: {
                ThreadContextElement markerElement = (ThreadContextElement) p1;
                CoroutineContext.Element contextElement4 = (CoroutineContext.Element) p2;
                // Keeps the first ThreadContextElement seen: a non-null accumulator wins;
                // otherwise the element is taken if it is one, else null.
                return markerElement != null ? markerElement : contextElement4 instanceof ThreadContextElement ? (ThreadContextElement) contextElement4 : null;
            }

            case 7: {
                // Returns the first argument cast to w_2; the second argument is ignored.
                return (w_2) value;
            }

            case 8: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 8 and 9 both wrap an ApiClient obtained from the scope, one in
                // ClientHolder and the other in ClientCacheHolder.
                return new ClientHolder((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }

            case 9: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ClientCacheHolder((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }

            case 10: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns what provide produces rather than the LocationSource itself.
                return ((LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null)).provide();
            }

            case 11: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Exposes the holder's state field, not the holder.
                return ((LocationStateHolder) scope.get(Reflection.getOrCreateKotlinClass(LocationStateHolder.class), null, null)).state;
            }

            case 12: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Needs nothing from the scope, so every call makes a fresh LocationContext.
                return new LocationContext();
            }

            case 13: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new LocationPublisher((Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (AppHttpClient) scope.get(Reflection.getOrCreateKotlinClass(AppHttpClient.class), null, null));
            }

            case 14: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Config config = (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null);
                LocationStateHolder locationStateHolder = (LocationStateHolder) scope.get(Reflection.getOrCreateKotlinClass(LocationStateHolder.class), null, null);
                return new LocationFilter(config, locationStateHolder);
            }

            case 15: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                LocationStateHolder locationStateHolder = (LocationStateHolder) scope.get(Reflection.getOrCreateKotlinClass(LocationStateHolder.class), null, null);
                ClientCacheHolder clientCache = (ClientCacheHolder) scope.get(Reflection.getOrCreateKotlinClass(ClientCacheHolder.class), null, null);
                // Observer order is fixed, with the LocationFilter ahead of the LocationObserver,
                // and the engine receives only the buffer value from Config.
                return new LocationEngine(locationStateHolder, clientCache, (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), null, null), CollectionsKt.listOf(new LocationObserver[]{(LocationObserver) scope.get(Reflection.getOrCreateKotlinClass(LocationFilter.class), null, null), (LocationObserver) scope.get(Reflection.getOrCreateKotlinClass(LocationObserver.class), null, null)}), (LocationPublisher) scope.get(Reflection.getOrCreateKotlinClass(LocationPublisher.class), null, null), ((Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null)).buffer, (LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null));
            }

            case 16: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Takes the same observer, publisher and context types as the engine, but no
                // filter.
                return new LocationResolver((Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (LocationStateHolder) scope.get(Reflection.getOrCreateKotlinClass(LocationStateHolder.class), null, null), (LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (LocationObserver) scope.get(Reflection.getOrCreateKotlinClass(LocationObserver.class), null, null), (LocationPublisher) scope.get(Reflection.getOrCreateKotlinClass(LocationPublisher.class), null, null), (LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null));
            }

            case 17: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 17, 18, 19, 21 and 28 all take LocationContext, Context and Scheduler;
                // only some also take Config, and only kind 17 takes a Clock.
                return new GeofenceEventTracker((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null), (app.scheduling.Clock) scope.get(Reflection.getOrCreateKotlinClass(app.scheduling.Clock.class), null, null));
            }

            case 18: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PassiveTracker((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null));
            }

            case 19: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new GeofenceStateHolder((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null));
            }

            case 20: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Read from a static holder, so it must be assigned before this kind runs; when it
                // is null, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and if that returns, throw null
                // raises NullPointerException, so null is never returned.
                Context applicationContext = AppContextHolder.applicationContext;
                if (applicationContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    throw null;
                }
                return applicationContext;
            }

            case 21: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ActivityProvider((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null));
            }

            case 22: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Config config = (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null);
                SealableList listBuilder = CollectionHelpers.newBuilder();
                // Trackers are added in a fixed order that depends on Config flags.
                if (config.location.geofencingEnabled) {
                    listBuilder.add(scope.get(Reflection.getOrCreateKotlinClass(ActivityTransitionTracker.class), null, null));
                    listBuilder.add(scope.get(Reflection.getOrCreateKotlinClass(GeofenceEventTracker.class), null, null));
                    // A limit of zero or less leaves out GeofenceStateHolder even with geofencing
                    // on. For example, geofencing on, limit 0 and wakeLock off give
                    // ActivityTransitionTracker, GeofenceEventTracker, ActivityProvider.
                    if (config.location.geofenceLimit > 0) {
                        listBuilder.add(scope.get(Reflection.getOrCreateKotlinClass(GeofenceStateHolder.class), null, null));
                    }
                }
                if (config.wakeLock) {
                    listBuilder.add(scope.get(Reflection.getOrCreateKotlinClass(PassiveTracker.class), null, null));
                }
                // Added unconditionally, so the list is never empty and always ends with
                // ActivityProvider.
                listBuilder.add(scope.get(Reflection.getOrCreateKotlinClass(ActivityProvider.class), null, null));
                return CollectionHelpers.finalizeOrEmpty(listBuilder);
            }

            case 23: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Reflection.getOrCreateKotlinClass(Backoff.class);
                // The engine gets a Context from the scope and an InterceptorChain built from an
                // empty interceptor array.
                return new ApiClient(new HttpEngine((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), new InterceptorChain(new Interceptor[0])), null, 20);
            }

            case 24: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                HttpClientConfig clientConfig = new HttpClientConfig();
                Function1 block = clientConfig.getEngineConfig$ktor_client_core();
                Intrinsics.checkNotNullParameter(block, "block");
                HttpEngineConfig engineConfig = new HttpEngineConfig();
                // Both fields are set before block receives the config, and the engine is built
                // only after that call.
                engineConfig.sslManager = new EngineConfigLambda(4);
                engineConfig.requestConfig = new EngineConfigLambda(5);
                block.invoke(engineConfig);
                http.client.HttpEngine engine = new http.client.HttpEngine(engineConfig);
                return new AppHttpClient(engine, clientConfig);
            }

            case 25: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SettingsStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            case 26: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SensorSupport((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }

            case 27: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Config config = (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null);
                // Play services report 0 when they are available on the device
                boolean isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
                // Fused is chosen only when platform providers are not preferred and the check
                // returned 0; preferPlatformProviders false with result 0 logs "Using
                // FusedLocationSource", and any nonzero result logs "Using AndroidLocationSource".
                boolean useFused = !config.preferPlatformProviders && isAvailable;
                Logger2.log("Using " + (useFused ? "Fused" : "Android") + "LocationSource");
                // Both trackers take the same four collaborators, and each branch requests them
                // from the scope again instead of reusing the Context and Config read above.
                return useFused ? new LocationTracker((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null)) : new AndroidLocationTracker((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null));
            }

            case 28: {
                Scope scope = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ActivityTransitionTracker((LocationContext) scope.get(Reflection.getOrCreateKotlinClass(LocationContext.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Config) scope.get(Reflection.getOrCreateKotlinClass(Config.class), null, null), (Scheduler) scope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null));
            }
        }
        // Reached for any kind outside 0 to 28; the arguments are cast, and Unit.INSTANCE is returned
        // whatever they hold.
        qe.s0_2 route = (qe.s0_2) p1;
        BaseRequestBuilder interaction = (BaseRequestBuilder) p2;
        Intrinsics.checkNotNullParameter(route, "<this>");
        Intrinsics.checkNotNullParameter(interaction, "it");
        return Unit.INSTANCE;
    }
}
