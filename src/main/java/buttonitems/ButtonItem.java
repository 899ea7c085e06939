package buttonitems;

/**
 * A button row: its title and whether it can be pressed.
 */
public final class ButtonItem {
    public final String title;
    public final boolean enabled;

    public ButtonItem(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }
}
