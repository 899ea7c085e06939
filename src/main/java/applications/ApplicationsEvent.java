package applications;

/**
 * The class whose two dialog buttons ("choose another", "OK") ui.actions.ActionClickListener runs in its
 * cases 3 and 4; the listener reads INIT_MARKER only as the class's load marker, and the code names
 * no other member.
 */
public final class ApplicationsEvent {
    public static final int INIT_MARKER = 0;

    private ApplicationsEvent() {
    }
}
