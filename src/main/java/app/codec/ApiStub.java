/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package app.codec;

public abstract class ApiStub {}
