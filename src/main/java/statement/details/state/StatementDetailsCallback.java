/*
 * Deferred action for the statement details screen, chosen by the actionId fixed at construction.
 * invoke dispatches on that id. Ids 0, 1, 3 and 4 go through runAction, which creates the
 * attachments view model from the fragment and posts one intent to it. Id 2 reads the measured
 * width of the content layout. Any other id builds a ViewModelFactory from the statement parcelled
 * in the fragment's arguments. Each call reads fragment state at call time, not at construction.
 */
package statement.details.state;

import kotlin.Unit;

import app.signin.AssistedFactoryProvider;

import app.signing.CheckAbilitiesLambda;
import app.signing.SignatureActionCoroutine;
import app.signing.StatementAttachmentsSync;
import app.signing.StatementAttachmentsViewModel;
import app.signing.StatementStateReset;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

import app.payment.ui.ViewModelFactory;

public final class StatementDetailsCallback extends Lambda implements Function0 {
    public final int actionId;
    public final StatementDetailsFragment fragment;

    public StatementDetailsCallback(StatementDetailsFragment fragment, int actionId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * Only reached from invoke for ids 0, 1, 3 and 4, so its default branch serves id 4. Ids 0 and
     * 1 post their intent with false as the flag; ids 3 and 4 pass true. Each case gets a new view
     * model from createViewModel.
     */
    public final void runAction() {
        int actionId = this.actionId;
        StatementDetailsFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    StatementAttachmentsViewModel viewModel = fragment.createViewModel();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, false, new SignatureActionCoroutine(2, null));
                    return;
                }
            case 1:
                {
                    StatementAttachmentsViewModel viewModel = fragment.createViewModel();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, false, new CheckAbilitiesLambda(viewModel, null));
                    return;
                }
            case 3:
                {
                    StatementAttachmentsViewModel viewModel = fragment.createViewModel();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new StatementAttachmentsSync(2, null));
                    return;
                }
            default:
                {
                    StatementAttachmentsViewModel viewModel = fragment.createViewModel();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new StatementStateReset(2, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int actionId = this.actionId;
        StatementDetailsFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                // The int width is boxed to Integer because invoke returns Object; it reads 0
                // until the layout has been measured.
                return fragment.getViewBinding11().contentLayout.getMeasuredWidth();
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            default:
                {
                    // Reached for any id other than 0 to 4, e.g. 5. The cast assumes the
                    // "statement" argument holds a StatementModel; a missing entry passes null to
                    // the provider.
                    StatementModel statement = (StatementModel) fragment.requireArguments().getParcelable("statement");
                    AssistedFactoryProvider factoryProvider = new AssistedFactoryProvider(fragment, 9, statement);
                    return new ViewModelFactory(factoryProvider);
                }
        }
    }
}
