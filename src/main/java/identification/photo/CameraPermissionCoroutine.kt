/*
 * Requests the camera permission for the identification photo fragment and shows one of two
 * dialogs, depending on the answer. If a rationale should be shown, the positive button hands the
 * same request to a listener so it can be asked again. If the permission is permanently denied,
 * the dialog offers a button that opens settings instead. In any other outcome, including a grant,
 * the function returns without showing a dialog.
 */
package identification.photo

import android.Manifest
import app.dialogs.FragmentDismissListener
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs.OpenSettingsClickListener
import text.ResourceText
import dialogs.PermissionDialogClickListener
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment
import taxi.caspiy.R

/**
 * Must run while the fragment is attached, because requireContext throws IllegalStateException
 * otherwise.
 */
internal suspend fun IdentificationPhotoFragment.requestCameraPermission() {
    val permissionRequest = permissionsBuilder(Manifest.permission.CAMERA).build()
    // Suspends until the user answers, so the checks below read the final results.
    val results = permissionRequest.sendSuspend()
    // The rationale case is tested first, so the settings dialog only appears when no rationale is
    // due.
    if (results.anyShouldShowRationale()) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.identification_photo_permissions_required)
            .setMessage(R.string.identification_photo_storage_permissions)
            .setPositiveButton(R.string.identification_photo_request_permissions, PermissionDialogClickListener(permissionRequest, 2))
            .setNegativeButton(R.string.identification_photo_cancel, FragmentDismissListener(15))
            .show()
    } else if (results.anyPermanentlyDenied()) {
        // Permission can no longer be requested: offer the app settings instead.
        val context = requireContext()
        // These texts go through ResourceText and StringResourceResolver, while the rationale
        // dialog passes resource ids straight to the builder.
        val title = ResourceText.fromRes(R.string.identification_photo_permissions_required)
        val message = ResourceText.fromRes(R.string.identification_photo_storage_permissions)
        MaterialAlertDialogBuilder(context)
            .setTitle(StringResourceResolver.resolve(context, title))
            .setMessage(StringResourceResolver.resolve(context, message))
            .setNegativeButton(R.string.core_action_cancel, FragmentDismissListener(1))
            .setPositiveButton(R.string.core_action_settings, OpenSettingsClickListener(context, 1))
            .create()
            .show()
    }
}
