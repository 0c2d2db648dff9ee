/*
 * Submits capture requests: submit takes each request once it may go.
 */
package camerax.control;

import kotlin.jvm.functions.Function1;

public final class CaptureRequestSubmitter {
    public final Function1<Object, Object> submit;

    public CaptureRequestSubmitter(Function1<Object, Object> submit) {
        this.submit = submit;
    }
}
