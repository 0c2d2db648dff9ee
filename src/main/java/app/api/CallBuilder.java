/*
 * Builds a call for the activity recognition client: action is what the call does with the client
 * and the task it completes, methodKey the number of the method it stands for. build() gives the
 * call to hand to the client.
 */
package app.api;

import app.recognition.RecognitionClient;

import app.tasks.PendingTask;

import java.util.function.BiConsumer;

public final class CallBuilder {
    public BiConsumer<RecognitionClient, PendingTask> action;
    public int methodKey;

    public static CallBuilder create() {
        return new CallBuilder();
    }

    public BiConsumer<RecognitionClient, PendingTask> build() {
        return action;
    }
}
