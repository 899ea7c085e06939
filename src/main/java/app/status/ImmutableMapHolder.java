/*
 * Holds one read-only map, built once at class load and shared as instance. Equality, hashing and
 * printing all defer to that map.
 */
package app.status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.misc.CircuitBreakerStateFactory;

public final class ImmutableMapHolder {
    public static final ImmutableMapHolder instance;
    public final Map entries;

    static {
        // Takes the factory's HashMap, wraps it read-only and clears the factory's reference, so
        // the map can't be reached through the factory again. A null state means the map was
        // already taken, and the class fails to load with IllegalStateException.
        CircuitBreakerStateFactory factory = new CircuitBreakerStateFactory(1);
        HashMap innerMap = (HashMap) factory.state;
        if (innerMap != null) {
            instance = new ImmutableMapHolder(Collections.unmodifiableMap(innerMap));
            factory.state = null;
        } else {
            throw new IllegalStateException("cannot call build() twice");
        }
    }

    /**
     * The public constructor keeps any map as given, whether it is read-only or not.
     */
    public ImmutableMapHolder(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ImmutableMapHolder)) {
            return false;
        }
        ImmutableMapHolder other = (ImmutableMapHolder) object;
        return this.entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
