/*
 * Holds the suspended state of ObservableStateSource.reload: its owner, a StatementStateSource and
 * the last result between suspensions. On resumption it stores the result, sets the sign bit of
 * label and calls reload again with a null first argument, passing itself, so reload can carry on
 * from this object.
 */
package statesource;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ObservableStateSource ownerRef;
    public StatementStateSource source;
    public Object result;

    public int label;
    public final ObservableStateSource owner;

    public ReloadContinuation(final ObservableStateSource observableStateSource, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = observableStateSource;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(null, this);
    }
}
