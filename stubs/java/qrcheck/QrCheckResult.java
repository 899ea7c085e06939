/* Stand-in for the card-acquiring SDK's QR payment check result (the SDK is not served). */
package qrcheck;

import ru.tinkoff.acquiring.sdk.responses.Paymethod;

/** A checked QR payment and the method it was made with. */
public final class QrCheckResult {
    public final Paymethod paymethod;

    public QrCheckResult(Paymethod paymethod) {
        this.paymethod = paymethod;
    }
}
