/*
 * A marker's key, paired with a scale in ScaledKey.
 */
package app.codec;

public interface MarkerKey {
}
