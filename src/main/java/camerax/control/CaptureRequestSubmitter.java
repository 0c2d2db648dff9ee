/*
 * Submits capture requests: submit takes each request once it may go.
 */
package camerax.control;

public final class CaptureRequestSubmitter {
    public final kg.l_2 submit;

    public CaptureRequestSubmitter(kg.l_2 submit) {
        this.submit = submit;
    }
}
