/*
 * A successful-payment result that holds the payment id read from the result Intent. The only
 * constructor leaves rebillId null, so getRebillId returns null.
 */
package app.recurrent;

import app.payresult.SuccessResult;
import app.resources.CoroutineLaunchers;

public final class RecurrentPaySuccess extends CoroutineLaunchers implements SuccessResult {
    public final Long paymentId;
    public final String rebillId;

    /**
     * The id is -1 when the result Intent had no payment id extra.
     */
    public RecurrentPaySuccess(Long paymentId) {
        this.paymentId = paymentId;
        this.rebillId = null;
    }

    @Override // SuccessResult
    public Long getPaymentId() {
        return this.paymentId;
    }

    @Override // SuccessResult
    public String getRebillId() {
        return this.rebillId;
    }
}
