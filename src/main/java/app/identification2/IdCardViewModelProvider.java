/*
 * Supplies the fragment's callbacks, chosen by kind. Kind 0 pops the navigation back stack up to
 * and including the identification flow. Kind 1 builds a new IdCardViewModel from the fragment's
 * arguments and injected provider. Any other kind returns a ViewModelFactory that wraps a kind-1
 * provider for the same fragment, so each view model the factory makes comes from the kind-1
 * branch.
 */
package app.identification2;

import app.di.ActivityComponentImpl;
import app.di.ProviderHolder38;

import app.payment.ui.ViewModelFactory;

import app.cards.PhotoApproveRequestKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import identification.presentation.factory.ProgressFactory;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

import taxi.caspiy.R;

public final class IdCardViewModelProvider extends Lambda implements Function0 {

  public final int kind;

  public final IdentificationIdCardFragment fragment;

  public IdCardViewModelProvider(IdentificationIdCardFragment fragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    IdentificationIdCardFragment fragment = this.fragment;
    switch (kind) {
      case 0:
        fragment.getNavController().popBackStack(R.id.user_identification_flow, true);
        return Unit.INSTANCE;
      case 1: {
        ProviderHolder38 assistedViewModelFactory = fragment.presenter;
        // A null presenter means it was never set, and the helper throws an uninitialized-property
        // exception.
        if (assistedViewModelFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
          throw null;
        }
        // The fragment's arguments must hold IdentificationParams under identificationParams, or
        // creation fails with IllegalStateException.
        Object parcelable = app.migration.BadgeUtils.getParcelableCompat(fragment.requireArguments(), "identificationParams", IdentificationParams.class);
        if (parcelable == null) {
          throw new IllegalStateException("Parcelable with key identificationParams must exist".toString());
        }
        IdentificationParams params = (IdentificationParams) parcelable;
        return new IdCardViewModel(new ProgressFactory(3), app.injection.ModuleProviders.provide(assistedViewModelFactory.provider.module), params, new PhotoApproveRequestKey());
      }
      default:
        return new ViewModelFactory(new IdCardViewModelProvider(fragment, 1));
    }
  }
}
