/*
 * Obfuscated name of TypeRule, as the shrunk registrars build it.
 */
package app.codec;

public final class p1_2 extends TypeRule {
    public p1_2(int index, TypeScope scope) {
        super(index, scope);
    }
}
