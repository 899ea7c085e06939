/*
 * Holds the saved state of a suspended BankSearchViewModel.searchBanks call. On resume,
 * invokeSuspend stores the result, sets the sign bit of resultState and calls searchBanks again
 * with null arguments and this continuation.
 */
package app.banks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
    public BankSearchViewModel owner;
    public Function1 presenter;
    public Function0 effect;
    public Object result;
    public int resultState;
    public final BankSearchViewModel self;

    public RetryContinuation(BankSearchViewModel bankSearchViewModel, Continuation continuation) {
        super(continuation);
        this.self = bankSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.self.searchBanks(null, null, null, this);
    }
}
