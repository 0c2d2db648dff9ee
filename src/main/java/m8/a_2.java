/*
 * One surface of a camera surface combination: its format, size and use case, made by i.
 */
package m8;

import n0.p2;
import n0.r2_2;
import n0.t2_2;

public final class a_2 {
    public final r2_2 format;
    public final p2 size;
    public final t2_2 useCase;

    private a_2(r2_2 format, p2 size, t2_2 useCase) {
        this.format = format;
        this.size = size;
        this.useCase = useCase;
    }

    public static a_2 i(r2_2 format, p2 size, t2_2 useCase) {
        return new a_2(format, size, useCase);
    }
}
