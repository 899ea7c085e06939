/*
 * A menu destination for payment requests. Equality depends only on its class, so all instances
 * are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class PaymentRequestsDestination extends MenuDestination {
    
    /**
     * Bound to the nav_applications id, even though the class and its text speak of payment
     * requests.
     */
    public static final PaymentRequestsDestination PAYMENT_REQUESTS = new PaymentRequestsDestination(R.id.nav_applications);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PaymentRequestsDestination;
    }
    
    public final int hashCode() {
        return 939345025;
    }
    
    public final String toString() {
        return "PaymentRequests";
    }
    
    public PaymentRequestsDestination(int id) {
        super(id);
    }
}
