/*
 * A fallback menu destination with id 0. Equality depends only on its class, so any two instances
 * are equal and share one constant hash.
 */
package menu2;

public final class UnknownDestination extends MenuDestination {
    
    /**
     * Id 0 is used here in place of a resource id.
     */
    public static final UnknownDestination UNKNOWN = new UnknownDestination(0);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnknownDestination;
    }
    
    public final int hashCode() {
        return 809625569;
    }
    
    public final String toString() {
        return "Unknown";
    }
    
    public UnknownDestination(int id) {
        super(id);
    }
}
