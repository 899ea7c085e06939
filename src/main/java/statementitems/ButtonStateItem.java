package statementitems;

/**
 * The state of a statement form's button: whether it can be pressed.
 */
public final class ButtonStateItem {
    public final boolean enabled;

    public ButtonStateItem(boolean enabled) {
        this.enabled = enabled;
    }
}
