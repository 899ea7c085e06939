/*
 * PaymentResult variant carrying only a numeric id.
 */
package app.acquiring.threeds;

public final class IdResult implements PaymentResult {
    public final long id;

    public IdResult(long id) {
        this.id = id;
    }
}
