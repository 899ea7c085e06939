/*
 * A menu destination for statements, bound to nav_statements. Equality depends only on its class,
 * so any two instances are equal and share one constant hash.
 */
package menu2;

import taxi.caspiy.R;

public final class StatementsDestination extends MenuDestination {
    
    public static final StatementsDestination STATEMENTS = new StatementsDestination(R.id.nav_statements);
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StatementsDestination;
    }
    
    public final int hashCode() {
        return 1938329069;
    }
    
    public final String toString() {
        return "Statements";
    }
    
    public StatementsDestination(int id) {
        super(id);
    }
}
