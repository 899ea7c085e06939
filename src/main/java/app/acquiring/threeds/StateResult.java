package app.acquiring.threeds;

/** What the 3-D Secure check gives back for a payment. */
public interface StateResult {
}
