/*
 * Resumption object for AppUpdateManager.checkForUpdate. invokeSuspend records the resumed value
 * in result, sets the sign bit of labelState, and calls checkForUpdate again with false and this
 * object as the continuation.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AppUpdateManager previous;
    public Object result;
    public int labelState;
    public final AppUpdateManager owner;

    public LoadContinuation(AppUpdateManager appUpdateManager, Continuation continuation) {
        super(continuation);
        this.owner = appUpdateManager;
    }

    @Override // hf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(false, this);
    }
}
