/*
 * Continuation that holds the suspended state of AmountConverter.execute: the collector, the
 * scope, the label and the last result. When resumed, invokeSuspend stores the incoming result,
 * flags the label and calls execute again with null or false in every other slot and this object
 * last, so the fields kept here are all it is given besides those constants.
 */
package ratemanager.state;

import coroutine.ContinuationRef;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import meta.AmountConverter;

import scopes.CacheScope;

public final class RateManagerStateContinuation extends ContinuationImpl {
    public Function1 collector;
    public int label;
    public CacheScope scope;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the sign bit of the label before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return AmountConverter.execute(null, false, null, null, this);
    }

    public RateManagerStateContinuation(ContinuationRef continuation) {
        super(continuation);
    }
}
