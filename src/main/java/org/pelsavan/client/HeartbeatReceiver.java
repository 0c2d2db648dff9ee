/*
 * Hears the heartbeat alarm and hands each tick on to ticks, which the heartbeat collects.
 */
package org.pelsavan.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HeartbeatReceiver extends BroadcastReceiver {
    public static final MutableSharedFlow<Unit> ticks = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public void onReceive(Context context, Intent intent) {
        ticks.tryEmit(Unit.INSTANCE);
    }
}
