/*
 * Empty abstract class with no members, so it cannot be instantiated itself.
 */
package app.codec;

public abstract class ReservedSlot {
}
