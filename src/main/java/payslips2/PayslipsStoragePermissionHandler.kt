/*
 * Requests write access to external storage for the payslips screen, waits for the answer and acts
 * on it. The first matching branch wins: a rationale dialog that can send the request again, a
 * dialog offering the app's system settings page, or, when everything is granted, a direct call to
 * the view model. A result that matches none of these does nothing.
 */
package payslips2

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.fondesa.kpermissions.coroutines.sendSuspend as sendAndAwait
import ru.selvotec.core_utils.resolveString
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt as stringResourceOf
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import app.retry.onStoragePermissionGranted
import taxi.caspiy.R

internal suspend fun handleStoragePermissions(
    fragment: PayslipsFragment,
) {
    // Built once so the rationale dialog's retry resends this same request.
    val request = fragment.permissionsBuilder(Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
    // Suspends until the user answers, then yields one status per requested permission.
    val statuses = request.sendAndAwait()

    when {
        statuses.anyShouldShowRationale() -> {
            // The positive button resends the same request without awaiting it, so this call
            // returns before the new result arrives; its listener handles that result.
            AlertDialogBuilder(fragment.requireContext(), 0)
                .setTitle(R.string.payslips_permissions_required)
                .setMessage(R.string.payslips_need_storage_permissions)
                .setPositiveButton(R.string.payslips_request_permissions) { _, _ ->
                    request.send { result ->
                        if (result.allGranted()) {
                            // Only a full grant on the retry reaches the view model; a denial
                            // there shows nothing further.
                            fragment.viewModel.onStoragePermissionGranted()
                        }
                    }
                }
                .setNegativeButton(R.string.payslips_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        statuses.anyPermanentlyDenied() -> {
            // Разрешение запрещено навсегда: предлагаем перейти в настройки приложения
            val context = fragment.requireContext()
            val title = stringResourceOf(R.string.payslips_permissions_required)
            val message = stringResourceOf(R.string.payslips_need_storage_permissions)
            // No retry happens here: the positive button opens this package's details screen in
            // system settings, and a grant made there is not reported back to the view model.
            AlertDialogBuilder(context, 0)
                .setTitle(resolveString(context, title))
                .setMessage(resolveString(context, message))
                .setNegativeButton(R.string.core_action_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.core_action_settings) { _, _ ->
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        )
                    )
                }
                .create()
                .show()
        }
        // Reached only when no status needs a rationale and none is permanently denied.
        statuses.allGranted() -> {
            fragment.viewModel.onStoragePermissionGranted()
        }
    }
}
