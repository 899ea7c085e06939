/*
 * Callback interface with one method, onDone, that takes and returns nothing.
 */
package unnamed;

public interface Listener {
    void onDone();
}
