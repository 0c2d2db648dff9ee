/*
 * The priority of a parameter update of a camera session; b is the normal one.
 */
package camerax.control;

public enum ParameterUpdatePriority {
    b
}
