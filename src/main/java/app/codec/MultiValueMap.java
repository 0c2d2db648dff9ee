/*
 * A map from each key to several values, seen through asMap as one map from key to its values.
 */
package app.codec;

import java.util.Map;

public interface MultiValueMap {
    Map asMap();
}
