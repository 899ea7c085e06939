/*
 * A Message2 carrying a single State value.
 */
package flow.util;

public final class StateMessage extends Message2 {
    public final State state;

    public StateMessage(State state) {
        this.state = state;
    }
}
