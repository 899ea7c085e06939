/*
 * Supplies three actions for the selfie fragment, picked by caseIndex. 0 pops the navigation back
 * stack out of the user identification flow, and 1 creates the IdentificationSelfieViewModel. Any
 * other index returns a ViewModelFactory wrapping a case-1 instance, so that factory decides when
 * the view model is built.
 */
package identification.flow;

import app.di.ActivityComponentImpl;
import app.di.AppComponent;
import app.di.ProviderRouter;
import app.di.ViewModelAssistedFactory;
import app.migration.BadgeUtils;
import app.payment.ui.ViewModelFactory;
import android.content.Context;
import app.cards.PhotoApproveRequestKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import identification.presentation.factory.ProgressFactory;
import interactors.IdentificationInteractor;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;
import taxi.caspiy.R;

public final class SelfieViewModelFactory
extends Lambda implements Function0
{
  public final int caseIndex;
  public final IdentificationSelfieFragment fragment;
  public SelfieViewModelFactory(IdentificationSelfieFragment fragment, int caseIndex)
  {
    super(0);
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }
  @Override public final Object invoke()
  {
    switch(caseIndex)
    {
      case 0:
      {
        // Passing true also pops the user_identification_flow destination itself, along with
        // everything above it.
        fragment.getNavController().popBackStack(R.id.user_identification_flow, true);
        return Unit.INSTANCE;
      }
      case 1:
      {
        return createViewModel();
      }
      default:
      {
        SelfieViewModelFactory viewModelFactory = new SelfieViewModelFactory(fragment, 1);
        return new ViewModelFactory(viewModelFactory);
      }
    }
  }
  IdentificationSelfieViewModel createViewModel()
  {
    // viewModelAssistedFactory must be set on the fragment before this runs; if it is null, the
    // Kotlin uninitialized-property exception is thrown.
    ViewModelAssistedFactory assistedFactory = fragment.viewModelAssistedFactory;
    if (assistedFactory != null)
    {
      // requireArguments throws when the fragment has no arguments, and a missing
      // identificationParams entry ends in the IllegalStateException below.
      Object parcelable = BadgeUtils.getParcelable(fragment.requireArguments(), "identificationParams", IdentificationParams.class);
      if (parcelable != null)
      {
        IdentificationParams params = (IdentificationParams)parcelable;
        ActivityComponentImpl component;
        // The component is read once and reused: its app component supplies the photo uploader and
        // the Context for IdentificationInteractor, while ProgressFactory and
        // PhotoApproveRequestKey are new instances.
        return new IdentificationSelfieViewModel(new ProgressFactory(3), params, new PhotoApproveRequestKey(), AppComponent.identificationRepositoryHolder((component = assistedFactory.component).appComponent), new IdentificationInteractor((Context) component.appComponent.context.get()));
      }
      else
      {
        throw new IllegalStateException("Parcelable with key identificationParams must exist".toString());
      }
    }
    else
    {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
      throw null;
    }
  }
}
