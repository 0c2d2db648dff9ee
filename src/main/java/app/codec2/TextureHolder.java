/*
 * The camera plug-in's Flutter texture entries, by texture id.
 */
package app.codec2;

import java.util.HashMap;
import java.util.Map;

public final class TextureHolder {
    public final Map<String, Object> textureEntries = new HashMap<>();
}
