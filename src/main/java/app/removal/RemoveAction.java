/*
 * A removing call against the activity recognition client for the registration made with the
 * PendingIntent: kind 0 removes activity transitions, 1 activity updates.
 */
package app.removal;

import android.app.PendingIntent;

import app.recognition.RecognitionClient;

import app.tasks.PendingTask;

import java.util.function.BiConsumer;

public final class RemoveAction implements BiConsumer<RecognitionClient, PendingTask> {
    private final PendingIntent intent;
    private final int kind;

    public RemoveAction(PendingIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void accept(RecognitionClient client, PendingTask task) {
        if (kind == 0) {
            client.removeActivityTransitionUpdates(intent);
        } else {
            client.removeActivityUpdates(intent);
        }
        task.setResult(null);
    }
}
