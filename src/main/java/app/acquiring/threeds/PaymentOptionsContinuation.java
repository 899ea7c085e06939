/*
 * Coroutine continuation for FinishAuthorizeUseCase.finishAuthorize. The options and email fields
 * are kept across a suspension. On resume, invokeSuspend records the value, flags label's sign bit
 * and calls finishAuthorize again with a zero id, null arguments and itself as the last parameter.
 */
package app.acquiring.threeds;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentOptionsContinuation extends ContinuationImpl {
    public PaymentOptions options;
    public final FinishAuthorizeUseCase owner;
    public int label;
    public Object result;
    public String email;

    public PaymentOptionsContinuation(FinishAuthorizeUseCase finishAuthorizeUseCase, Continuation continuation) {
        super(continuation);
        this.owner = finishAuthorizeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.finishAuthorize(0L, null, null, null, null, null, null, this);
    }
}
