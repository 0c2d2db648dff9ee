/*
 * An immutable list's builder: d adds all of a list, g builds. Hands on to Guava's
 * ImmutableList.Builder.
 */
package w9;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class d0_2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public d0_2 d(List elements) {
        builder.addAll(elements);
        return this;
    }

    public e1_2 g() {
        return new e1_2(builder.build());
    }
}
