package identification.photo

import android.Manifest
import app.dialogs.FragmentDismissListener
import app.dialogs.OpenSettingsClickListener
import dialogs.PermissionDialogClickListener
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment
import taxi.caspiy.R

/**
 * When the permission is granted, neither branch runs and no dialog is shown.
 */
suspend fun IdentificationPhotoFragment.requestCameraPermission() {
    // Asks for camera access and suspends until the user answers; the results drive which dialog
    // is shown.
    val permissionRequest = g5.n0_2.V(this, Manifest.permission.CAMERA).a()
    val results = c0.f_2.D(permissionRequest)
    // A plain denial can still be requested again, so the dialog offers to retry with the same
    // request.
    if (b0.r_2.d(results)) {
        y8.b_2(requireContext(), 0)
            .q(R.string.identification_photo_permissions_required)
            .l(R.string.identification_photo_storage_permissions)
            .o(R.string.identification_photo_request_permissions, PermissionDialogClickListener(permissionRequest, 2))
            .n(R.string.identification_photo_cancel, FragmentDismissListener(15))
            .k()
    } else if (b0.r_2.c(results)) {
        // Permission can no longer be requested: offer the app settings instead.
        val context = requireContext()
        val title = StringResourceResolver.fromRes(R.string.identification_photo_permissions_required)
        val message = StringResourceResolver.fromRes(R.string.identification_photo_storage_permissions)
        // Strings are resolved here against the context because this builder takes text rather
        // than resource ids.
        y8.b_2(context, 0)
            .p(StringResourceResolver.resolve(context, title))
            .m(StringResourceResolver.resolve(context, message))
            .n(R.string.core_action_cancel, FragmentDismissListener(1))
            .o(R.string.core_action_settings, OpenSettingsClickListener(context, 1))
            .g()
            .show()
    }
}
