/*
 * A menu destination for the Addition entry. Equality depends only on its class, so any two
 * instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class AdditionDestination extends MenuDestination {
    
    /**
     * Bound to the nav_more id, which getId returns unchanged.
     */
    public static final AdditionDestination ADDITION = new AdditionDestination(R.id.nav_more);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AdditionDestination;
    }
    
    public final int hashCode() {
        return -1657867707;
    }
    
    public final String toString() {
        return "Addition";
    }
    
    public AdditionDestination(int id) {
        super(id);
    }
}
