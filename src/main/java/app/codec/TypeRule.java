/*
 * A type rule: its index, counted from 1 per registrar, and its scope.
 */
package app.codec;

public class TypeRule {
    public final int index;
    public final TypeScope scope;

    public TypeRule(int index, TypeScope scope) {
        this.index = index;
        this.scope = scope;
    }
}
