package xj;

/**
 * The receiver of an intent under the shrunk name some callers give it; the app's
 * app.context.ContextProvider is one. {@code a()} reads the container's current state.
 */
public abstract class b_2 {
    public abstract Object a();
}
