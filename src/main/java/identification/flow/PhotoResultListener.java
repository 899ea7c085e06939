/*
 * Handles fragment results delivered as a key string and a Bundle, with caseIndex, fixed at
 * construction, choosing the action. Index 0 reads the IdentificationPhoto from the bundle, stores
 * a SuccessState with its uri in the view model's result and calls sendSelfie. Any other index
 * ignores both arguments and launches an ApplyLoadingState intent on the view model.
 */
package identification.flow;

import android.os.Bundle;
import app.migration.BadgeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import photostates.SuccessState;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;

/**
 * Receives fragment results of the photo screen and passes them to the view model.
 */
public final class PhotoResultListener
extends Lambda implements Function2
{
  public final int caseIndex;
  public final IdentificationSelfieFragment fragment;
  public PhotoResultListener(IdentificationSelfieFragment fragment, int caseIndex)
  {
    super(2);
    this.caseIndex = caseIndex;
    this.fragment = fragment;
  }
  @Override public final Object invoke(Object p0, Object p1)
  {
    Unit u = Unit.INSTANCE;
    // Both branches do the same thing: the key (p0) and the bundle (p1) are passed in swapped
    // order to onPhotoResult, which makes the real case split.
    switch(caseIndex)
    {
      case 0:
      {
        String str = (String)p0;
        onPhotoResult((Bundle)p1, str);
        return u;
      }
      default:
      {
        String str = (String)p0;
        onPhotoResult((Bundle)p1, str);
        return u;
      }
    }
  }
  public final void onPhotoResult(Bundle bundle, String str)
  {
    switch(caseIndex)
    {
      case 0:
      {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        Object parcelable = BadgeUtils.getParcelable(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
        // A missing PHOTO_RESULT_KEY entry, or any lookup that returns null, ends in the
        // IllegalStateException below.
        if(parcelable != null)
        {
          IdentificationPhoto photo = ((IdentificationPhoto)parcelable);
          viewModel.result = new SuccessState(photo.uri);
          viewModel.sendSelfie();
          return;
        }
        throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
      }
      default:
      {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The bundle must still be non-null, although this branch never reads it.
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        IdentificationSelfieViewModel viewModel = fragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ApplyLoadingState(viewModel, null));
        return;
      }
    }
  }
}
