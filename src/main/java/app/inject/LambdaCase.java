/*
 * Small functions chosen by kind: 23 names the Config table and 25 the LogEntry table to the
 * function it is given, for the change notice after a write.
 */
package app.inject;

public final class LambdaCase implements kg.l_2 {
    private final int kind;

    public LambdaCase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c(Object emit) {
        switch (kind) {
            case 23:
                ((kg.l_2) emit).c("Config");
                break;
            case 25:
                ((kg.l_2) emit).c("LogEntry");
                break;
        }
        return wf.v_2.a;
    }
}
