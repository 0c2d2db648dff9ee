/*
 * What a full buffer does, under its short name: kotlinx.coroutines' BufferOverflow.
 */
package ah;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
