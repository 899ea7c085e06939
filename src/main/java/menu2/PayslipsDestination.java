/*
 * A menu destination for payslips. Equality depends only on its class, so any two instances are
 * equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class PayslipsDestination extends MenuDestination {
    
    /**
     * Shares the documents graph id with ActsDestination and DocumentManagementDestination.
     */
    public static final PayslipsDestination PAYSLIPS = new PayslipsDestination(R.id.documents_graph);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PayslipsDestination;
    }
    
    public final int hashCode() {
        return 957148884;
    }
    
    public final String toString() {
        return "Payslips";
    }
    
    public PayslipsDestination(int id) {
        super(id);
    }
}
