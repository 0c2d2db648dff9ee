/*
 * Sends logging payloads through transport queues chosen by the configured event type. The
 * constructor initializes the transport client and builds a factory for the default backend. It
 * then wraps two queue factories in lazy providers: a JSON queue, created only when the backend
 * lists json among its supported encodings, and a default queue, which is always created. send
 * picks a queue by the configured type, asks the callback for bytes and sends them at a priority
 * set by the callback's index.
 */
package app.codec;

import android.content.Context;
import app.backend.TransportBackend;
import app.camera.ProviderHolder;
import app.events.EventPriorityLevel;
import app.events.PayloadEncoding;
import app.events.TransportPayload;
import app.listeners.TransportListener;
import app.providers.LazyProvider;
import app.shared.QueueFactory;
import app.transport.TransportClient;
import app.transport.TransportFactory;
import app.transport.TransportLogger;

public final class TransportSender implements EventListener {

    public LazyProvider jsonQueue;
    public final LazyProvider defaultQueue;
    public final MlKitLoggingOptions config;

    public TransportSender(Context context, MlKitLoggingOptions loggingOptions) {
        this.config = loggingOptions;
        TransportBackend backend = TransportBackend.DEFAULT;
        TransportClient.initialize(context);
        TransportFactory factory = TransportClient.getInstance().newFactory(backend);
        // When json is unsupported, jsonQueue stays null, and onEvent then drops events of type 0
        // without sending anything.
        if (TransportBackend.supportedEncodings.contains(new PayloadEncoding("json"))) {
            this.jsonQueue = new LazyProvider(new QueueFactory(factory, 2));
        }
        this.defaultQueue = new LazyProvider(new QueueFactory(factory, 3));
    }

    @Override
    public final void send(Callback callback) {
        MlKitLoggingOptions options = this.config;
        int eventType = options.firelogEventType;
        // The same configured value serves both as the queue selector and as the log source id
        // passed to getLoggingBytes.
        int logSourceId = options.firelogEventType;

        if (eventType == 0) {
            LazyProvider queue = jsonQueue;
            if (queue != null) {
                TransportLogger client = (TransportLogger) queue.get();
                ProviderHolder holder = (ProviderHolder) callback;
                TransportPayload payload;
                // A nonzero index gives DEFAULT priority and zero gives VERY_LOW; the bytes are
                // fetched the same way in both branches.
                if (holder.index != 0) {
                    byte[] bytes = holder.getLoggingBytes(logSourceId);
                    payload = new TransportPayload(bytes, EventPriorityLevel.DEFAULT, null);
                } else {
                    byte[] bytes = holder.getLoggingBytes(logSourceId);
                    payload = new TransportPayload(bytes, EventPriorityLevel.VERY_LOW, null);
                }
                client.send(payload, new TransportListener(15));
                return;
            }
            return;
        }

        // Any nonzero event type goes to the default queue, whose provider is always set by the
        // constructor.
        TransportLogger client = (TransportLogger) this.defaultQueue.get();
        ProviderHolder holder = (ProviderHolder) callback;
        TransportPayload payload;
        if (holder.index != 0) {
            byte[] bytes = holder.getLoggingBytes(logSourceId);
            payload = new TransportPayload(bytes, EventPriorityLevel.DEFAULT, null);
        } else {
            byte[] bytes = holder.getLoggingBytes(logSourceId);
            payload = new TransportPayload(bytes, EventPriorityLevel.VERY_LOW, null);
        }
        client.send(payload, new TransportListener(15));
    }
}
