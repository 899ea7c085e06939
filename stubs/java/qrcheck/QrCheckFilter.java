/* Stand-in for the card-acquiring SDK's QR check filter (the SDK is not served): the method the results must match. */
package qrcheck;

import ru.tinkoff.acquiring.sdk.responses.Paymethod;

/** Keeps the QR check results made with one payment method. */
public final class QrCheckFilter {
    public final Paymethod paymethod;

    public QrCheckFilter(Paymethod paymethod) {
        this.paymethod = paymethod;
    }
}
