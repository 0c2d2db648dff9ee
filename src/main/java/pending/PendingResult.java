/*
 * A result that is still to come: a future that its producer completes later.
 */
package pending;

import dispatch.ResolvableResult;

public class PendingResult<V> extends ResolvableResult<V> {
}
