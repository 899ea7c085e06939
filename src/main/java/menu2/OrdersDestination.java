/*
 * A menu destination for orders, bound to nav_orders. Equality depends only on its class, so any
 * two instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class OrdersDestination extends MenuDestination {
    
    public static final OrdersDestination ORDERS = new OrdersDestination(R.id.nav_orders);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OrdersDestination;
    }
    
    public final int hashCode() {
        return -1527654290;
    }
    
    public final String toString() {
        return "Orders";
    }
    
    public OrdersDestination(int id) {
        super(id);
    }
}
