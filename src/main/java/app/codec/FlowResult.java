/*
 * Immutable pairing of an optional cause with a flag. The static initializer makes two shared
 * instances with no cause, one flagged and one not. When UnsafeTarget.skipSharedResults is set,
 * both static fields stay null instead.
 */
package app.codec;

public final class FlowResult {
    public static FlowResult flaggedInstance;
    public static FlowResult plainInstance;
    public final Throwable cause;
    public final boolean flagged;

    public FlowResult(Throwable throwable, boolean flagged) {
        this.flagged = flagged;
        this.cause = throwable;
    }

    static {
        boolean skipShared = UnsafeTarget.skipSharedResults;
        FlowResult flag = skipShared ? null : new FlowResult(null, false);
        FlowResult.plainInstance = flag;
        flag = skipShared ? null : new FlowResult(null, true);
        FlowResult.flaggedInstance = flag;
    }
}
