/*
 * Submits capture requests: f takes each request once it may go.
 */
package camerax.control;

public final class CaptureRequestSubmitter {
    public final kg.l_2 f;

    public CaptureRequestSubmitter(kg.l_2 f) {
        this.f = f;
    }
}
