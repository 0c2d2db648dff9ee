/*
 * Runs the heartbeat while tracking is on: its toggle schedules a repeating alarm that
 * HeartbeatReceiver hears and cancels it. On each tick the handler sends IdleCheck on commands,
 * and while tracking is on and the device is still, onIdle sends a heartbeat fix (one without
 * coordinates) there too.
 */
package app.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.scheduling.Scheduler;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.pelsavan.client.HeartbeatReceiver;

public final class GeofenceStateHolder extends TrackerFeature {
    public final AlarmManager alarmManager;
    public final StateFlow<TrackingState> trackingState;
    public final MutableSharedFlow<Object> commands = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public GeofenceStateHolder(LocationContext scope, Context context, Config config, Scheduler settings) {
        super(scope, context, settings, 1);
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.trackingState = settings.trackingState;
    }

    public static void scheduleAlarm(GeofenceStateHolder holder) {
        Context context = holder.context;
        // The intent that the cancel builds again
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, HeartbeatReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long interval = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        holder.alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, interval, broadcast);
        Logger2.log("Heartbeat alarm scheduled");
    }

    public static void onIdle(GeofenceStateHolder holder) {
        Logger2.log("Idle heartbeat");
        holder.commands.tryEmit(new LocationData(null, null, null, System.currentTimeMillis(), null, null, null));
    }
}
