package androidx.fragment.app;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ProviderRouter;
import app.appdetails.ApplicationDetailsActionsKt;
import app.appdetails.ApplicationDetailsViewModel;
import app.flow.FunctionsHolder;
import app.statements.create.StatementTemplateViewModel;
import balances.fetch.MaskParts;
import circuit.breaker.CacheHolder;
import identification2.IdentificationViewModel;
import kotlin.Unit;
import menu2.DictionaryOptionModel;
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import statements.mapping.TemplateMapper;

/**
 * One zero-argument lambda class for several screens' callbacks, holding a fragment and two values;
 * kind picks the branch. Kind 8 builds the statement form's view model (FragmentProvider's factory)
 * for the chosen template and agent, from the screen's component (binding 32): the templates
 * holder over TemplatesApi, as ServiceFactory builds it, and the statements repository. Kind 10
 * builds the identification status screen's view model. Kind 5 is a reason button of the payment
 * request details' annul dialog (EffectHandler 14): the dialog closes and the receipt is annulled
 * for the reason's code.
 */
public final class k_2 extends Lambda implements Function0 {
    public final Object fragment;
    public final Object first;
    public final Object second;
    public final int kind;

    public k_2(Object fragment, Object first, Object second, int kind) {
        super(0);
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                ProviderRouter router = ((CreateStatementFragment) this.fragment).componentHolder.component;
                // Argument 0 picks the templates holder's variant, as ServiceFactory's case 41 does.
                CacheHolder templates = new CacheHolder(new MaskParts(AppComponent.createTemplatesApi(router.component), new TemplateMapper()), 0);
                CacheHolder statements = ActivityComponentImpl.provideNetworkRepository(router.scope);
                return new StatementTemplateViewModel((TemplateModel) this.first, (Agent) this.second, templates, statements);
            }
            case 10: {
                // The identification status screen's view model for the request id and the state
                // it was opened with (both may be null: the state is then loaded), from the
                // screen's component (binding 43).
                AppComponent component = ((IdentificationStatusFragment) this.fragment).factory.provider.component;
                return new IdentificationViewModel((IdentificationState) this.second, (Long) this.first,
                        AppComponent.identificationRepositoryHolder(component), AppComponent.createProfileRepository(component),
                        (FunctionsHolder) component.functionsProvider.get(), (PinStorage) component.pinkmanProvider.get());
            }
            case 5: {
                ((android.app.Dialog) this.second).dismiss();
                ApplicationDetailsViewModel viewModel = ((ApplicationDetailsDialogFragment) this.fragment).viewModelLazy.getValue();
                ApplicationDetailsActionsKt.annulReceipt(viewModel, ((DictionaryOptionModel) this.first).value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("k_2 kind " + this.kind + " has no branch yet");
        }
    }
}
