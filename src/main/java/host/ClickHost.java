package host;

/**
 * The class of the plain click that ui.actions.ActionClickListener runs by default; the listener reads
 * INIT_MARKER only as the class's load marker, and the code names no other member.
 */
public final class ClickHost {
    public static final int INIT_MARKER = 0;

    private ClickHost() {
    }
}
