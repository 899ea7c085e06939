/*
 * Resume frame for InstallActions.checkAvailability that holds only a label and a result; on
 * resumption it stores the result, sets the label's top bit and calls that method again with
 * itself.
 */
package app.install;

public final class ContinuationOfSave extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final InstallActions owner;
    public ContinuationOfSave(InstallActions installActions, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = installActions;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAvailability(null,this);
    }
}
