/*
 * Builds a p8.d_2 client at construction from "mlkit:vision" options and l8.h_2.c, and holds an
 * AtomicLong timestamp that starts at -1; nothing here updates it.
 */
package app.codec;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {
    public final AtomicLong lastRequestTime = new AtomicLong(-1);
    public final p8.d_2 recognizer;

    public VisionClientHolder(Context context) {
        n8.t_2 options = new n8.t_2("mlkit:vision");
        this.recognizer = new p8.d_2(context, null, p8.d_2.l, options, l8.h_2.c);
    }
}
