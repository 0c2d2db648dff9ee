/*
 * Plain stand-in for the Firebase messaging plug-in's background service. Its
 * flutterBackgroundExecutor would run the Dart message handler for an intent in a background
 * isolate, which needs the engine; here executeDartCallbackInBackgroundIsolate only releases the
 * latch that the caller waits on.
 */
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static final FlutterFirebaseMessagingBackgroundService flutterBackgroundExecutor = new FlutterFirebaseMessagingBackgroundService();

    public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
        latch.countDown();
    }
}
