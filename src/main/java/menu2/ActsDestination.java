/*
 * A menu destination whose equality depends only on its class, so every instance equals ACTS and
 * all share one fixed hash.
 */
package menu2;

import taxi.caspiy.R;

public final class ActsDestination extends MenuDestination {
    
    /**
     * Uses the same documents graph id as DocumentManagementDestination and PayslipsDestination,
     * yet stays unequal to both, because equals checks the class and not the id.
     */
    public static final ActsDestination ACTS = new ActsDestination(R.id.documents_graph);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActsDestination;
    }
    
    public final int hashCode() {
        return -717103638;
    }
    
    public final String toString() {
        return "Acts";
    }
    
    public ActsDestination(int id) {
        super(id);
    }
}
