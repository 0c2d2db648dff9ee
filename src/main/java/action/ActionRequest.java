/*
 * A request carrying one action for the presence registry or the cameras.
 */
package action;

public final class ActionRequest {
    public final Object action;

    public ActionRequest(Object action) {
        this.action = action;
    }
}
