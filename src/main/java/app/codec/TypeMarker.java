/*
 * Annotation type with no members; its class object is the key of every type-rule map the
 * registrars register.
 */
package app.codec;

public @interface TypeMarker {
}
