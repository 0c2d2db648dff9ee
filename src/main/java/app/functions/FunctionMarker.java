/*
 * Marks a callable type without declaring any invoke method of its own.
 */
package app.functions;

import kotlin.Function;

public interface FunctionMarker extends Function {
}
