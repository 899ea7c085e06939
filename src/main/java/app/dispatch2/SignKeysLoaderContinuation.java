/*
 * Continuation state for Command.loadSignKeys: it keeps the resume result and the label, and on
 * resume it calls loadSignKeys again with itself.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import r8.Command;

public final class SignKeysLoaderContinuation extends ContinuationImpl {
    public Object result;
    public final /* synthetic */ Command this$0;
    public int label;

    public SignKeysLoaderContinuation(Command command, Continuation continuation) {
        super(continuation);
        this.this$0 = command;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // On resume, the first argument is passed as null; loadSignKeys recognises the resumed
        // call through the sign bit in label.
        return this.this$0.loadSignKeys(null, this);
    }
}
