/*
 * Supplies values for the create-statement fragment on demand, chosen by the kind fixed at
 * construction. Kind 0 starts submission of the statement through the view model and returns Unit.
 * Kind 1 returns the fragment's child FragmentManager. Any other kind builds a ViewModelFactory
 * from the fragment's arguments.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k_2;

import app.payment.ui.ViewModelFactory;
import app.statements.create.StatementSubmitter;
import app.statements.create.StatementTemplateViewModel;

import kotlin.Unit;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;

public final class FragmentProvider extends Lambda implements Function0 {
    public final CreateStatementFragment fragment;
    public final int switching_field;

    public FragmentProvider(CreateStatementFragment createStatementFragment, int i) {
        super(0);
        this.switching_field = i;
        this.fragment = createStatementFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                StatementTemplateViewModel createViewModel = this.fragment.createViewModel();
                createViewModel.getClass();
                // The submission runs as an Orbit intent; this call only starts it and returns
                // Unit without waiting.
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new StatementSubmitter(createViewModel, null));
                return Unit.INSTANCE;
            case 1:
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                return childFragmentManager;
            default:
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing "template" or "agent" entry instead gives null, which is
                // passed on unchanged.
                TemplateModel templateModel = (TemplateModel) this.fragment.requireArguments().getParcelable("template");
                Agent agent = (Agent) this.fragment.requireArguments().getParcelable("agent");
                k_2 creatorFunction = new k_2(this.fragment, templateModel, agent, 8);
                return new ViewModelFactory(creatorFunction);
        }
    }
}
