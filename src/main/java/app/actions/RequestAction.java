/*
 * A registering call against the activity recognition client, chosen by kind: 16 asks for the
 * transitions of a TransitionRequest, 17 for activity updates at an UpdateRequest's interval,
 * both reported to the PendingIntent. The task completes once the client has taken the request.
 */
package app.actions;

import android.app.PendingIntent;

import app.recognition.RecognitionClient;

import app.tasks.PendingTask;

import app.transitions.UpdateRequest;

import java.util.function.BiConsumer;

public final class RequestAction implements BiConsumer<RecognitionClient, PendingTask> {
    private final int kind;
    private final Object request;
    private final PendingIntent intent;

    public RequestAction(int kind, Object request, PendingIntent intent) {
        this.kind = kind;
        this.request = request;
        this.intent = intent;
    }

    @Override
    public void accept(RecognitionClient client, PendingTask task) {
        if (kind == 16) {
            client.requestActivityTransitionUpdates(request, intent);
        } else {
            client.requestActivityUpdates(((UpdateRequest) request).intervalMillis, intent);
        }
        task.setResult(null);
    }
}
