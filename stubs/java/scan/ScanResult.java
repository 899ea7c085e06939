/* Stand-in for the card-acquiring SDK's scanned card (the SDK is not served): what a card scan read. */
package scan;

/** A scanned bank card: its number and expiry date as the scanner read them. */
public final class ScanResult {
    public final String cardNumber;
    public final String expiry;

    public ScanResult(String cardNumber, String expiry) {
        this.cardNumber = cardNumber;
        this.expiry = expiry;
    }
}
