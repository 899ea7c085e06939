package payment.result;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Класс, который представляет результат ошибки
 * Конструктор принимает 3 параметра
 * errorCode - код ошибки
 * paymentId - id платежа
 * ex - ошибка
 * */
public final class ErrorResult extends PaymentResult implements payment.ErrorResult {
    public final Integer errorCode;
    public final Long paymentId;
    public final Throwable throwable;
    /**
     * errorCode and paymentId may be null when the failure carries neither; ex is required and is
     * what getError returns.
     */
    public ErrorResult(@Nullable Integer errorCode, @Nullable Long paymentId, @NonNull Throwable ex) {
        super();
        this.throwable = ex;
        this.errorCode = errorCode;
        this.paymentId = paymentId;
    }

    @Override
    public final Throwable getError() {
        return throwable;
    }
}
