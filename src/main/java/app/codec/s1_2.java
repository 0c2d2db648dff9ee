/*
 * Obfuscated name of TypeMarker: the key class of the type-rule maps of the shrunk registrars.
 */
package app.codec;

public @interface s1_2 {
}
