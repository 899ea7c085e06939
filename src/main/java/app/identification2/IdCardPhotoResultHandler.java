/*
 * Handles fragment results whose bundle holds an IdentificationPhoto parcelable. Kind 0 reads it
 * under the fixed key PHOTO_RESULT_KEY. It stores a success state with the photo's uri under the
 * photo's id in the view model's map, then requests a state update. Any other kind reads it under
 * the fragment's photo-approve request key and passes it to the view model in an approved-photo
 * intent. A result that lacks the parcelable ends in IllegalStateException.
 */
package app.identification2;

import android.os.Bundle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photostates.SuccessState;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.idcard.IdentificationIdCardFragment;

public final class IdCardPhotoResultHandler extends Lambda implements Function2 {

  public final int kind;

  public final IdentificationIdCardFragment fragment;

  public IdCardPhotoResultHandler(IdentificationIdCardFragment fragment, int kind) {
    super(2);
    this.kind = kind;
    this.fragment = fragment;
  }

  /**
   * The request key is only null-checked. The kind, not the key, decides which bundle key is read.
   */
  public final void onResult(Bundle bundle, String requestKey) {
    IdentificationIdCardFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        IdCardViewModel viewModel = fragment.getViewModel();
        Object parcelable = app.migration.BadgeUtils.getParcelableCompat(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
        if (parcelable == null) {
          throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
        }
        IdentificationPhoto photo = (IdentificationPhoto) parcelable;
        Map map = viewModel.photoStates;
        SuccessState state = new SuccessState(photo.uri);
        // Replaces whatever state the id had, for example loading, with success. An id outside the
        // two initial slots adds a new entry.
        map.put(photo.id, state);
        viewModel.updateState();
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        IdCardViewModel viewModel = fragment.getViewModel();
        String photoApproveRequestKey = fragment.photoApproveRequestKey;
        Object parcelable = app.migration.BadgeUtils.getParcelableCompat(bundle, photoApproveRequestKey, IdentificationPhoto.class);
        if (parcelable == null) {
          throw new IllegalStateException(("Parcelable with key " + photoApproveRequestKey + " must exist").toString());
        }
        IdentificationPhoto photo = (IdentificationPhoto) parcelable;
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new IdCardApprovedPhotoIntent(viewModel, photo, null));
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        onResult((Bundle) obj2, (String) obj);
        return Unit.INSTANCE;
      default:
        onResult((Bundle) obj2, (String) obj);
        return Unit.INSTANCE;
    }
  }
}
