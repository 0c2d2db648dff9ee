/*
 * An int progression from first to last by step, written as Kotlin's IntProgression writes itself.
 */
package ranges;

import kotlin.ranges.IntProgression;

public final class IndexRange extends IntProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
