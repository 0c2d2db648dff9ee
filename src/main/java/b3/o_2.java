/*
 * A media format's builder: m is the sample MIME type.
 */
package b3;

public final class o_2 {
    public String m;
}
