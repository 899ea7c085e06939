package payment.result;

import payment.CancelResult;

/**
 * Класс, который представляет результат отмены оплаты
 * */
public final class CancelledResult extends PaymentResult implements CancelResult {
    /**
     * Holds no state, so one shared instance serves every cancelled outcome.
     */
    public static final CancelledResult INSTANCE = new CancelledResult();
}
