/*
 * StateResult variant holding an id and a payload string; it has the same shape as
 * IdAndPayloadResult.
 */
package app.acquiring.threeds;

public final class IdPayloadResult implements StateResult {
    public final long id;
    public final String payload;

    public IdPayloadResult(long id, String payload) {
        this.id = id;
        this.payload = payload;
    }
}
