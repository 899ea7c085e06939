/*
 * Runs one step of the screen's action flow against an Orbit SimpleSyntax receiver: it reads the
 * current StatementDetailsState and starts at most one follow-up intent on the view model.
 * Server-side signing takes priority, so when the state allows it a DocumentSignEffect intent is
 * started and approval is never considered. Otherwise an ApproveStatementEffect intent starts only
 * if the current user's approval exists and its abilities permit approving.
 */
package app.signing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;

public final class CheckAbilitiesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the SimpleSyntax this block runs against; invokeSuspend casts it back to
     * read the state.
     */
    public Object receiver;

    public final StatementAttachmentsViewModel viewModel;

    public CheckAbilitiesLambda(final StatementAttachmentsViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each run gets a fresh instance holding its own receiver, so one call's receiver is not
        // seen by another.
        CheckAbilitiesLambda checkAbilitiesLambda = new CheckAbilitiesLambda(viewModel, completion);
        checkAbilitiesLambda.receiver = value;
        return checkAbilitiesLambda;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        CheckAbilitiesLambda checkAbilitiesLambda = (CheckAbilitiesLambda) create((SimpleSyntax) receiver,
                (Continuation) completion);
        final Unit result = Unit.INSTANCE;
        checkAbilitiesLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final SimpleSyntax syntax = (SimpleSyntax) receiver;
        // canSignOnServer returns false when there is no document or no matching signature, which
        // sends control to the approval branch.
        if (((StatementDetailsState) syntax.getState())
                .canSignOnServer()) {
            final StatementAttachmentsViewModel viewModel1 = viewModel;
            SimpleSyntaxExtensionsKt.intent(viewModel1, false, new DocumentSignEffect(viewModel1, null));
        } else {
            // Proceed to approve the statement
            final ApprovalModel approval = ((StatementDetailsState) syntax.getState())
                    .currentApproval;
            if (approval != null) {
                final StatementAbilitiesModel abilities = approval.getAbilities();
                // A null abilities object and a false approve flag both leave the state untouched
                // and start no intent.
                if (abilities != null && abilities.getCanApprove()) {
                    final StatementAttachmentsViewModel viewModel2 = viewModel;
                    SimpleSyntaxExtensionsKt.intent(viewModel2, true, new ApproveStatementEffect(viewModel2, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
