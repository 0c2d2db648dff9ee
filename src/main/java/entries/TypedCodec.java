/*
 * The codec of a tagged entry's value type.
 */
package entries;

public interface TypedCodec {
}
