/*
 * A menu destination for the profile screen, bound to nav_profile. Equality depends only on its
 * class, so any two instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class ProfileDestination extends MenuDestination {
    
    public static final ProfileDestination PROFILE = new ProfileDestination(R.id.nav_profile);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProfileDestination;
    }
    
    public final int hashCode() {
        return 785040704;
    }
    
    public final String toString() {
        return "Profile";
    }
    
    public ProfileDestination(int id) {
        super(id);
    }
}
