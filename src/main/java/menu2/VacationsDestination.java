/*
 * A menu destination for vacations, bound to nav_vacations. Equality depends only on its class, so
 * any two instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class VacationsDestination extends MenuDestination {
    
    public static final VacationsDestination VACATIONS = new VacationsDestination(R.id.nav_vacations);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VacationsDestination;
    }
    
    public final int hashCode() {
        return -1206129907;
    }
    
    public final String toString() {
        return "Vacations";
    }
    
    public VacationsDestination(int id) {
        super(id);
    }
}
