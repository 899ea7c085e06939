package result;

/**
 * Stand-in (card-acquiring SDK, not served): where the SDK keeps the outcome of the running 3-D
 * Secure challenge for the payment screen that started it (state), and that screen's launcher and
 * listener (update; the 3-D Secure SDK clears both when the challenge ends).
 */
public final class ResultRegistry {
    public static volatile Object state;
    public static volatile Object launcher;
    public static volatile Object listener;

    private ResultRegistry() {
    }

    public static void update(Object launcher, Object listener) {
        ResultRegistry.launcher = launcher;
        ResultRegistry.listener = listener;
    }
}
