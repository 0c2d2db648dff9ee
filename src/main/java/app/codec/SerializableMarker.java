/*
 * Empty final class marked Serializable, with no fields or methods.
 */
package app.codec;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {}
