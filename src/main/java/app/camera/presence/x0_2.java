/*
 * A collector chosen by kind: 1 keeps each value in the holder given, 3 hands each value to the
 * consumer given.
 */
package app.camera.presence;

public final class x0_2 implements bh.j_2 {
    private final int kind;
    private final Object target;

    public x0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object i(Object value, ag.c_2 continuation) {
        if (kind == 1) {
            ((i4_2) target).a = value;
        } else {
            ((g2.a_2) target).accept(value);
        }
        return wf.v_2.a;
    }
}
