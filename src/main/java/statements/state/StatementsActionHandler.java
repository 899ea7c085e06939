/*
 * A no-argument callback bound to a StatementsFragment that sends one intent to the fragment's
 * view model, chosen by classId: 0 sends a refresh action, 1 a retry action and any other value a
 * start action. Every branch of invoke runs launchAction, which reads classId again to pick the
 * intent.
 */
package statements.state;

import kotlin.Unit;

import app.statements.ScreenRefreshAction;
import app.statements.ScreenRetryAction;
import app.statements.ScreenStartAction;
import app.statements.StatementsViewModel;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import kotlin.jvm.functions.Function0;

public final class StatementsActionHandler extends Lambda implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 lands in the start branch.
     */
    public final int classId;
    public final StatementsFragment $tmp0;

    public StatementsActionHandler(StatementsFragment statementsFragment, int i) {
        super(0);
        this.classId = i;
        this.$tmp0 = statementsFragment;
    }

    public final void launchAction() {
        StatementsFragment statementsFragment = this.$tmp0;
        switch (this.classId) {
            case 0: {
                // The view model is obtained through the fragment each time the action runs, not
                // stored in the handler.
                StatementsViewModel createViewModel = statementsFragment.createViewModel();
                createViewModel.getClass();
                // All three actions are built with 2 and null and sent through intent with false
                // as its first argument.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, false, new ScreenRefreshAction(2, null));
                return;
            }
            case 1: {
                StatementsViewModel createViewModel = statementsFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, false, new ScreenRetryAction(2, null));
                return;
            }
            default: {
                StatementsViewModel createViewModel = statementsFragment.createViewModel();
                createViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(createViewModel, false, new ScreenStartAction(2, null));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                launchAction();
                return unit;
            case 1:
                launchAction();
                return unit;
            default:
                launchAction();
                return unit;
        }
    }
}
