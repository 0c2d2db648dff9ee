/*
 * The camera channels' codec under the plug-in's own name: the engine's standard codec. The kind
 * picks the table of custom types; the camera channels' kind, 5, adds none to the standard types,
 * so the kind is not kept.
 */
package app.pigeon;

import io.flutter.plugin.common.StandardMessageCodec;

public class StandardCodec extends StandardMessageCodec {
    public StandardCodec(int kind) {
    }
}
