/*
 * A request for activity transitions: the transitions asked for, and the attribution tag of the
 * client that sends it. The other constructor arguments are options left at their defaults.
 */
package app.transitions;

import java.util.List;

public final class TransitionRequest {
    public final List<TransitionSpec> transitions;
    public String tag;

    public TransitionRequest(List<TransitionSpec> transitions, String tag, List<Object> clients, String contextTag) {
        this.transitions = transitions;
        this.tag = tag;
    }
}
