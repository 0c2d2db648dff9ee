/*
 * How a tagged number field is encoded, as the component registrars name it; only DEFAULT is used.
 */
package app.instrumentation;

public enum IntegerEncoding {
    DEFAULT
}
