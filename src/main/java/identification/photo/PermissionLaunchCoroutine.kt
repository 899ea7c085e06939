/*
 * Restarts the fragment's camera permission request each time the owner reaches minState and
 * cancels it when the owner drops below that state.
 */
package identification.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b0_2
import androidx.lifecycle.repeatOnLifecycle
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment

suspend fun launchPermissionFlow(
    lifecycleOwner: b0_2,
    minState: Lifecycle.State,
    fragment: IdentificationPhotoFragment,
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        fragment.requestCameraPermission()
    }
}
