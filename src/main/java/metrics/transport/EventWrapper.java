/*
 * Wraps a single SessionHolder in a final field, alongside a DEFAULT_FLAGS constant of zero.
 */
package metrics.transport;

import androidx.appcompat.app.x_2;

public final class EventWrapper {
    public static final int DEFAULT_FLAGS;
    public final SessionHolder inner;

    static {
        DEFAULT_FLAGS = 0;
        new x_2(23);
    }

    public EventWrapper(SessionHolder inner) {  this.inner = inner;  }
}
