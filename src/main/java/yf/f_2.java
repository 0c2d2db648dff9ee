/*
 * A map kept in the order its entries were put: the surface map a stream graph shares with its
 * surface tracker.
 */
package yf;

import java.util.LinkedHashMap;

public final class f_2 extends LinkedHashMap {
}
