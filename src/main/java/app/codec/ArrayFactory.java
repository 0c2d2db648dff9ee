/*
 * The type of Empty.FACTORY, the field that ArrayBuilder.build reads before it makes a list. It
 * holds nothing that build uses.
 */
package app.codec;

public final class ArrayFactory {
}
