/*
 * A route that a ModuleDefinition outside kinds 0 to 28 receives: the type only.
 */
package qe;

public final class s0_2 {
}
