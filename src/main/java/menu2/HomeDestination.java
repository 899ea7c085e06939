/*
 * A home menu destination that carries its own id. Unlike the other destinations, two instances
 * are equal only when they have the same homeId.
 */
package menu2;

import app.orbit.unwrap.HashCombiner;

import taxi.caspiy.R;

public final class HomeDestination extends MenuDestination {
    
    public final int homeId;
    
    public HomeDestination(int id) {
        // The base id is always nav_home, whatever argument is passed, so the inherited id field
        // and getId can disagree.
        super(R.id.nav_home);
        
        this.homeId = id;
    }
    
    /**
     * Returns the constructor argument, not the base id. For example, new
     * HomeDestination(5).getId() gives 5 while its id field holds nav_home.
     */
    @Override
    public final int getId() {
        return this.homeId;
    }
    
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeDestination)) {
                return false;
            }
            
            HomeDestination homeDestination = (HomeDestination) obj;
            
            if (this.homeId != homeDestination.homeId) {
                return false;
            }
        }
        
        return true;
    }
    
    public final int hashCode() {
        return Integer.hashCode(this.homeId);
    }
    
    public final String toString() {
        StringBuilder m = new StringBuilder("Home(id=");
        
        return HashCombiner.appendInt(m, this.homeId, ")");
    }
}
