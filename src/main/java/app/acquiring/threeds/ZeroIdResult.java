/*
 * StateResult variant carrying a single numeric id.
 */
package app.acquiring.threeds;

public final class ZeroIdResult implements StateResult {
    public final long id;

    public ZeroIdResult(long id) {
        this.id = id;
    }
}
