/*
 * Abstract base keeping listeners in insertion order; subclasses define how they are notified.
 */
package app.callbacks;

import java.util.LinkedHashSet;

public abstract class CallbackHolder {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public abstract void notifyListeners();
}
