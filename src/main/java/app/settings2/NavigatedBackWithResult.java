/*
 * Navigation event for going back that carries whether an action happened. It is a value type:
 * equals, hashCode and toString depend only on wasAction, so two events with the same flag are
 * equal.
 */
package app.settings2;

public final class NavigatedBackWithResult implements NavigationEvent {

    public final boolean wasAction;

    public NavigatedBackWithResult(boolean wasAction) {
        this.wasAction = wasAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigatedBackWithResult)) {
            return false;
        }
        NavigatedBackWithResult other = (NavigatedBackWithResult) o;
        return this.wasAction == other.wasAction;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.wasAction);
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithResult(wasAction=" + this.wasAction + ")";
    }

}
