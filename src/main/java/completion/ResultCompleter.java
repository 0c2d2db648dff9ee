/*
 * Completes a future from the work it is handed; the future is what the work's caller waits on.
 */
package completion;

import dispatch.ResolvableResult;

public final class ResultCompleter {
    public final ResolvableResult<Object> future = new ResolvableResult<>();
}
