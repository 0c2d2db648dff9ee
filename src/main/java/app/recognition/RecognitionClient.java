/*
 * The activity recognition client as the tracker calls it, a thin class over the Play-services
 * stand-in: execute runs a built call against this client and gives the task it completes.
 */
package app.recognition;

import android.content.Context;

import app.tasks.PendingTask;

import com.google.android.gms.location.ActivityRecognitionClient;

import java.util.function.BiConsumer;

public final class RecognitionClient extends ActivityRecognitionClient {
    /** The attribution tag of the context the client was made for; null for the default. */
    public final String attributionTag;

    public RecognitionClient(Context context) {
        this.attributionTag = context.getAttributionTag();
    }

    /** Runs call against this client; kind 0 reads, 1 writes. */
    public PendingTask execute(int kind, BiConsumer<RecognitionClient, PendingTask> call) {
        PendingTask task = new PendingTask();
        call.accept(this, task);
        return task;
    }
}
