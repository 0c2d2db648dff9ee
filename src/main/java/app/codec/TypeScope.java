/*
 * Three scope values; the registrars here pass only DEFAULT.
 */
package app.codec;

public enum TypeScope {
    DEFAULT,
    SIGNED,
    FIXED
}
