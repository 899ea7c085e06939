/*
 * Serves as a zero-argument callback bound to a RequisiteCreationFragment, with the kind field
 * choosing what a call does. Kinds 0 to 2 fetch the fragment's view model and submit a save, reset
 * or refresh continuation as an Orbit intent. Kind 3 builds a RequisiteFormViewModel from the
 * fragment's injected factory and its arguments. Any other kind returns a ViewModelFactory
 * wrapping a new kind-3 runner, so the factory builds the view model later through this same
 * class.
 */
package app.requisite.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.AppComponent;
import app.di.ProviderHolder29;
import app.flow.FunctionsHolder;
import app.migration.BadgeUtils;
import app.payment.ui.ViewModelFactory;
import auth.presentation.ReplenishmentMappingKt;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;

public final class FragmentActionRunner extends Lambda implements Function0 {
   /**
    * Selects the branch taken by both dispatchAction and invoke; fixed at construction.
    */
   public final int kind;
   public final RequisiteCreationFragment fragment;

   public FragmentActionRunner(RequisiteCreationFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Handles kinds 0 to 2 for invoke; kind 2, and any kind other than 0 or 1, reaches the refresh
    * branch.
    */
   public final void dispatchAction() {
      int kind = this.kind;
      RequisiteCreationFragment fragment = this.fragment;
      switch(kind) {
         case 0: {
            // Kind 0 closes the keyboard before the save continuation starts.
            keyboard.KeyboardUtils.hideKeyboard(fragment.requireView());
            RequisiteFormViewModel viewModel = fragment.createViewModel();
            // getClass() serves only as a null check on the view model before it is handed to
            // intent.
            viewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormSaveContinuation(viewModel));
            return;
         }

         case 1: {
            RequisiteFormViewModel viewModel = fragment.createViewModel();
            viewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormResetContinuation(viewModel));
            return;
         }

         default: {
            RequisiteFormViewModel viewModel = fragment.createViewModel();
            viewModel.getClass();
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormRefreshContinuation(viewModel));
            return;
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      RequisiteCreationFragment fragment = this.fragment;
      switch(kind) {
         case 0:
            this.dispatchAction();
            return unit;
         case 1:
            this.dispatchAction();
            return unit;
         case 2:
            this.dispatchAction();
            return unit;
         case 3:
            // The factory behaves like a lateinit property: if injection has not filled it yet,
            // the call throws UninitializedPropertyAccessException.
            ProviderHolder29 assistedFactory = fragment.viewModelFactory;
            if (assistedFactory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
               throw null;
            }
            // The requisite type comes from the fragment arguments under the requisiteType key; a
            // missing value fails with IllegalArgumentException rather than building a view model
            // without a type.
            Object requisiteType = BadgeUtils.getSerializable(fragment.requireArguments(), "requisiteType", RequisiteType.class);
            if (requisiteType == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            } else {
               // Builds the view model from the type, two repositories created through
               // AppComponent from the provider's component, the functions holder from that
               // component's provider, and a new ReplenishmentMappingKt.
               return new RequisiteFormViewModel(
                       (RequisiteType) requisiteType,
                       AppComponent.createBalanceRepository(assistedFactory.provider.component),
                       AppComponent.createNotificationsRepository(assistedFactory.provider.component),
                       (FunctionsHolder) assistedFactory.provider.component.functionsProvider.get(),
                       new ReplenishmentMappingKt()
               );
            }
         default:
            // The wrapped runner has kind 3 and the same fragment, so the factory's body is the
            // case-3 construction above.
            FragmentActionRunner factoryBody = new FragmentActionRunner(fragment, 3);
            return new ViewModelFactory(factoryBody);
      }
   }
}
