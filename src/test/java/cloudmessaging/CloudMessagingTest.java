package cloudmessaging;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import gmsapi.ConnectionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CloudMessagingTest {
    private static final String SERVICE = "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";

    /**
     * Sends the service's answer to the callback binder as transaction 1 and returns its callback;
     * a failure comes back in the reply, as from a remote binder.
     */
    private static TaskCompletionSource<String> answer(Status status, String value, boolean extra) throws RemoteException {
        TaskCompletionSource<String> callback = new TaskCompletionSource<>();
        RegisterCallbackStub stub = new RegisterCallbackStub(new CloudMessagingApi(null, null, CloudMessagingApi.API, null, null), callback);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
        data.writeTypedObject(status, 0);
        data.writeString(value);
        data.writeTypedObject(new ConnectionInfo(), 0);
        if (extra) {
            data.writeInt(7);
        }
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, data, reply, 0));
        reply.readException();
        assertFalse(stub.transact(2, data, null, 0));
        return callback;
    }

    @Test
    public void registerCallbackDeliversTheValueOrTheFailedStatus() throws Exception {
        assertEquals("token", answer(null, "token", false).get());
        ExecutionException e = assertThrows(ExecutionException.class, () -> answer(new Status(8, "busy", null), "x", false).get());
        assertEquals(8, ((ApiException) e.getCause()).getStatus().getStatusCode());
        assertEquals("busy", ((ApiException) e.getCause()).getStatus().getStatusMessage());
    }

    @Test
    public void registerCallbackRejectsDataLeftUnread() {
        BadParcelableException e = assertThrows(BadParcelableException.class, () -> answer(null, "token", true));
        assertEquals("Parcel data not fully consumed, unread size: 4", e.getMessage());
    }

    @Test
    public void clientNamesItsServiceAndWrapsTheArrivingBinder() {
        assertEquals("CloudMessaging.API", CloudMessagingApi.API.getName());
        CloudMessagingClient client = ((ClientFactory) CloudMessagingApi.API.clientFactory).buildClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null, null);
        assertEquals(SERVICE, client.getServiceDescriptor());
        assertEquals("com.google.android.gms.cloudmessaging.service.START", client.getStartServiceAction());
        assertEquals(261200000, client.getMinApkVersion());
        assertTrue(client.requiresGooglePlayServices());
        assertEquals(0, client.getApiFeatures().length);
        assertNull(client.createServiceInterface(null));
        Binder binder = new Binder();
        CloudMessagingServiceProxy proxy = (CloudMessagingServiceProxy) client.createServiceInterface(binder);
        assertSame(binder, proxy.asBinder());
        binder.attachInterface(proxy, SERVICE);
        assertSame(proxy, client.createServiceInterface(binder));
    }

    @Test
    public void handlerRunsOnItsLooperWithOrWithoutCallback() {
        List<Integer> seen = new ArrayList<>();
        new CloudMessagingHandler(Looper.getMainLooper(), message -> seen.add(message.what)).sendEmptyMessage(5);
        new CloudMessagingHandler(Looper.getMainLooper()).post(() -> seen.add(6));
        new CloudMessagingHandler(Looper.getMainLooper(), 1).post(() -> seen.add(7));
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[] {5, 6, 7}, seen.toArray());
    }
}
