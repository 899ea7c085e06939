/*
 * Continuation state for a suspend function of RequisiteFormViewModel. It keeps the resume label
 * and the delivered result between suspensions.
 */
package app.requisite.form;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class FormContinuation extends ContinuationImpl {
    public RequisiteFormViewModel stateRef;
    public SimpleSyntax pendingEffect;
    public Object result;
    public int suspendLabel;
    public final RequisiteFormViewModel owner;

    public FormContinuation(RequisiteFormViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the suspend function resumes instead of starting over
        this.suspendLabel |= Integer.MIN_VALUE;
        // Re-enters unwrapResult with this continuation, which carries the stored result and label
        // back into it.
        return RequisiteFormViewModel.unwrapResult(this.owner, null, this);
    }
}
