/*
 * Asks the fragment for WRITE_EXTERNAL_STORAGE and suspends until the user answers. If any
 * permission is permanently denied, a dialog explains why storage is needed and offers cancel or
 * settings. If all are granted, the agreement requestId is downloaded inside a view-model intent.
 * Any other result, such as a plain denial, does nothing.
 */
package app.info

import android.Manifest
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.dialogs.ButtonClickListener
import app.dialogs.FragmentDismissListener
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import org.orbitmvi.orbit.syntax.simple.intent
import text.ResourceText
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_app_info.presentation.AppInfoFragment
import taxi.caspiy.R

class StoragePermissionCheck(
    val fragment: AppInfoFragment,
    val requestId: Long
) {
    suspend operator fun invoke() {
        val permissionResult = fragment.permissionsBuilder(Manifest.permission.WRITE_EXTERNAL_STORAGE).build().sendSuspend()
        // Permanent denial is checked before full grant, and neither branch matches a result that
        // is only denied.
        when {
            permissionResult.anyPermanentlyDenied() -> {
                // requireContext throws if the fragment is no longer attached when the result
                // arrives.
                val context = fragment.requireContext()
                val title = ResourceText.of(R.string.core_permissions_required)
                val message = StringResourceResolver.fromNullableInt(R.string.core_document_saving_needs_storage_permissions)
                val builder = AlertDialogBuilder(context, 0)
                builder.setTitle(StringResourceResolver.resolve(context, title))
                builder.setMessage(StringResourceResolver.resolve(context, message))
                builder.setNegativeButton(R.string.core_action_cancel, FragmentDismissListener(1))
                builder.setPositiveButton(R.string.core_action_settings, ButtonClickListener(context, 1))
                val requestStorageDialog = builder.create()

                // The dialog is shown without awaiting a choice, so invoke returns right after it
                // appears.
                requestStorageDialog.show()
            }
            permissionResult.allGranted() -> {
                val viewModel = fragment.viewModel
                // Download runs as an intent of the view model, which gives it the context
                // provider it needs.
                viewModel.intent(true) {
                    CompanyAgreementHandler(viewModel, requestId).invoke(this)
                }
            }
        }
    }
}
