package xj;

/**
 * The receiver of a reducer under the shrunk name some callers give it; the app's
 * app.context.SimpleContext is one. {@code a} is the state being reduced.
 */
public abstract class a_2 {
    public final Object a;

    protected a_2(Object a) {
        this.a = a;
    }
}
