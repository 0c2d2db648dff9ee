/*
 * The kind of a parameter update of a camera session.
 */
package camerax.control;

public enum ParameterUpdateType {
    DEFAULT
}
