package menu2;

/**
 * Base for menu destinations, holding an id that subclasses may report differently through getId.
 */
public abstract class MenuDestination {
    
    public final int id;
    
    public MenuDestination(int i) {
        this.id = i;
    }
    
    public int getId() {
        return this.id;
    }
}
