/*
 * Reaches the status controller whose cache keeps the current status.
 */
package app.status;

public class StatusHolder {
    public final StatusReporter controller;

    public StatusHolder(StatusReporter controller) {
        this.controller = controller;
    }
}
