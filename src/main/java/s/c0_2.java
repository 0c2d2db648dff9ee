/*
 * Builds camera surface combinations from a pair of sizes (ValueFactory kind 23); a is its single
 * instance. a(first, second) gives the one combination of two private surfaces of those sizes, in
 * that order, with the use case n0.t2_2.e.
 */
package s;

import java.util.List;

import m8.a_2;
import n0.o2_2;
import n0.p2;
import n0.r2_2;
import n0.t2_2;

public final class c0_2 {
    public static final c0_2 a = new c0_2();

    public static List<o2_2> a(p2 first, p2 second) {
        o2_2 combination = new o2_2();
        combination.a(a_2.i(r2_2.PRIV, first, t2_2.e));
        combination.a(a_2.i(r2_2.PRIV, second, t2_2.e));
        return List.of(combination);
    }
}
