package statesource;

/**
 * Continuation for StatementStateSource.load. It holds the source and the current step across
 * suspension.
 */
public final class LoadContinuation extends hf.c_2 {

    public StatementStateSource ownerRef;
    public LoadStep step;
    public Object result;

    public int label;
    public final StatementStateSource owner;

    public LoadContinuation(final StatementStateSource statementStateSource, final ff.e_2 continuation) {
        this.owner = statementStateSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so load continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
