/*
 * Holds the suspended state of StatementStateSource.load: the owner, the current step and the last
 * result between suspensions. On resumption it stores the result, sets the sign bit of label and
 * calls load again with a null first argument, passing itself, so load can carry on from this
 * object.
 */
package statesource;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StatementStateSource ownerRef;
    public LoadStep step;
    public Object result;

    public int label;
    public final StatementStateSource owner;

    public LoadContinuation(final StatementStateSource statementStateSource, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = statementStateSource;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
