/*
 * The system clock: a is the clock, o the present instant, whose a gives epoch milliseconds.
 */
package ug;

public final class h_2 {
    public static final h_2 a = new h_2();

    public Now o() {
        return new Now(System.currentTimeMillis());
    }

    public static final class Now {
        private final long millis;

        Now(long millis) {
            this.millis = millis;
        }

        public long a() {
            return millis;
        }
    }
}
