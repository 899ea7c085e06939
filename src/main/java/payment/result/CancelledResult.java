package payment.result;

import acquiring.PaymentCancelled;

/**
 * Класс, который представляет результат отмены оплаты
 * */
public final class CancelledResult extends PaymentResult implements PaymentCancelled {
    /**
     * Holds no state, so one shared instance serves every cancelled outcome.
     */
    public static final CancelledResult INSTANCE = new CancelledResult();
}
