/*
 * Declares no members and, being abstract, cannot be instantiated itself.
 */
package app.codec;

public abstract class Placeholder2 {
}
