/*
 * A logging event being built: B is its extension, the settings it is encoded with.
 */
package m;

public final class x2_2 {
    public Object B;
}
