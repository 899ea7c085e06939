/*
 * PaymentResult variant that pairs a numeric id with a payload string, which is not null-checked.
 */
package app.acquiring.threeds;

public final class IdAndPayloadResult implements PaymentResult {
    public final long id;
    public final String payload;

    public IdAndPayloadResult(long id, String payload) {
        this.id = id;
        this.payload = payload;
    }
}
