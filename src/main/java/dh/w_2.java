/*
 * The value ModuleDefinition kind 7 hands back: the type only.
 */
package dh;

public interface w_2 {
}
