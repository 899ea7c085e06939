package payment.result;


import androidx.annotation.Nullable;

/**
 * Класс, который представляет результат успешной оплаты
 * Конструктор принимает два параметра
 * paymentId - id платежа
 * cardId - id карты
 * */
public final class SuccessResult extends PaymentResult implements payment.SuccessResult {
    public final Long paymentId;
    public final String cardId;

    /**
     * Both values may be null, and parseResult passes -1 as paymentId when that extra is absent.
     */
    public SuccessResult(@Nullable Long paymentId, @Nullable String cardId) {
        super();
        this.paymentId = paymentId;
        this.cardId = cardId;
    }

    @Override
    public final Long getPaymentId() {
        return paymentId;
    }

    @Override
    public final String getCardId() {
        return cardId;
    }
}
