/*
 * Hears the activity recognition results and transitions that Play services report and hands each intent on to events, which the trackers collect.
 */
package org.pelsavan.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ActivityRecognitionReceiver extends BroadcastReceiver {
    public static final MutableSharedFlow<Intent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public void onReceive(Context context, Intent intent) {
        events.tryEmit(intent);
    }
}
