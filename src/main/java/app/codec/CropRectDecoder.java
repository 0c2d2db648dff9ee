/*
 * Reads a crop rectangle from its list form [left, top, right, bottom]; numbers that arrive as
 * Integer are widened to Long.
 */
package app.codec;

import app.codec2.CropRect;
import java.util.List;

public abstract class CropRectDecoder {
    public static CropRect decode(List<?> list) {
        return new CropRect(((Number) list.get(0)).longValue(), ((Number) list.get(1)).longValue(),
                ((Number) list.get(2)).longValue(), ((Number) list.get(3)).longValue());
    }
}
