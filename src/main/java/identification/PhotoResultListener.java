/*
 * A fragment result listener taking a request key and a result bundle, with its behaviour chosen
 * by switchIndex. Index 0 reads the captured IdentificationPhoto from the bundle, stores its uri
 * as a SuccessState in the view model's uiState and calls reload. Any other index ignores both
 * arguments and starts a ResetStateCoroutine intent. invoke receives the key first and the bundle
 * second, and swaps them into onPhotoResult's order.
 */
package identification;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import photostates.PhotoState;
import photostates.SuccessState;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

public final class PhotoResultListener
extends Lambda
implements Function2 {

    public final int switchIndex;
    public final IdentificationPassportFragment fragment;

    public PhotoResultListener(IdentificationPassportFragment fragment, int switchIndex) {
        super(2);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
    }

    public final void onPhotoResult(Bundle bundle, String requestKey) {
        switch (this.switchIndex) {
            case 0 -> {
                // The request key is null-checked but otherwise unused, so any key on this
                // listener is treated the same.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                PassportViewModel viewModel = ((IdentificationPassportFragment) fragment).createViewModel();
                // PHOTO_RESULT_KEY must hold an IdentificationPhoto. If it is absent, an
                // IllegalStateException is thrown before uiState changes.
                Object parcelable = app.migration.BadgeUtils.getParcelableCompat(bundle, "PHOTO_RESULT_KEY", IdentificationPhoto.class);
                if (parcelable == null) {
                    throw new IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist".toString());
                }
                IdentificationPhoto identificationPhoto = (IdentificationPhoto) parcelable;
                viewModel.getClass();
                PhotoState photoState = new SuccessState(identificationPhoto.uri);
                // uiState is updated before reload() so the reload intent sees the new photo, for
                // example a SuccessState holding the returned uri.
                viewModel.uiState = photoState;
                viewModel.reload();
            }
            default -> {
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                // Both arguments are only null-checked. The reset depends on neither of them.
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                PassportViewModel viewModel = ((IdentificationPassportFragment) fragment).createViewModel();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResetStateCoroutine(viewModel, null));
            }
        }
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0 -> {
                // obj1 is the request key and obj2 the bundle, so they are cast in that order and
                // passed swapped.
                onPhotoResult((Bundle) obj2, (String) obj1);
                return unit;
            }
            default -> {
                onPhotoResult((Bundle) obj2, (String) obj1);
                return unit;
            }
        }
    }
}
