/*
 * Wraps one state value as the receiver a reducer sees, since ContextProvider.updateState builds
 * one around the current state and passes it to the reducer. Equality, hash and text form all come
 * from the state alone.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleContext<S> extends xj.a_2 {
    public final S state;

    public SimpleContext(S state) {
        super(state);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final S getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleContext)) {
            return false;
        }
        SimpleContext simpleContext = (SimpleContext) obj;
        if (!Intrinsics.areEqual(this.state, simpleContext.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state cannot be null here, because the constructor rejects a null state with
        // checkNotNullParameter.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "SimpleContext(state=" + this.state + ")";
    }
}
