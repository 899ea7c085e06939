/*
 * A PaymentResult subtype that holds a Card given to it at construction.
 */
package payresult;

import ru.tinkoff.acquiring.sdk.models.Card;

public final class PaymentSuccess extends PaymentResult {
    public final Card card;

    public PaymentSuccess(Card card) {
        this.card = card;
    }

}
