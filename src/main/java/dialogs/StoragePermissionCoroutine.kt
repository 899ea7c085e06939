/*
 * Asks for write-external-storage permission from a fragment, suspends until the user answers, and
 * then handles the result. It either explains why the permission is needed, offers the settings
 * screen after a permanent denial, or runs onGranted. The dialogs take their context from
 * contextHolder and their button actions from listener classes.
 */
package dialogs

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import app.dialogs.ButtonClickListener
import app.dialogs.FragmentDismissListener
import com.fondesa.kpermissions.request.PermissionRequest
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied as isPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale as shouldShowRationale
import com.fondesa.kpermissions.coroutines.sendSuspend as awaitResult
import com.fondesa.kpermissions.extension.permissionsBuilder as requestRuntimePermissions
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

class StoragePermissionCoroutine(
    private val fragment: Fragment,
    private val contextHolder: SavedFileDialogs,
    private val onGranted: () -> Unit,
) {
    /**
     * Read from contextHolder on every access rather than cached, so each dialog uses whatever
     * context the holder has at that moment.
     */
    private val context: Context get() = contextHolder.context

    suspend operator fun invoke() {
        val permissionRequest = fragment
            .requestRuntimePermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .build()
        val result = permissionRequest.awaitResult()
        // Only the first matching branch runs, so a rationale case never reaches onGranted. A
        // result that matches none of the three does nothing.
        when {
            result.shouldShowRationale() -> showRationale(permissionRequest)
            result.isPermanentlyDenied() -> showGoToSettings()
            result.allGranted() -> onGranted.invoke()
        }
    }

    private fun showRationale(permissionRequest: PermissionRequest) {
        val builder = AlertDialogBuilder(context, 0)
        builder.setTitle(R.string.core_permissions_required)
        builder.setMessage(R.string.core_document_saving_needs_storage_permissions)
        // The pending request is handed to the positive button's listener, and the negative button
        // gets a dismiss listener.
        builder.setPositiveButton(R.string.core_request_permissions, PermissionDialogClickListener(permissionRequest, 0))
        builder.setNegativeButton(R.string.document_details_cancel, FragmentDismissListener(4))

        builder.show()
    }

    private fun showGoToSettings() {
        val title = StringResourceResolver.fromNullableInt(R.string.core_permissions_required)
        val message = StringResourceResolver.fromNullableInt(R.string.core_document_saving_needs_storage_permissions)
        val builder = AlertDialogBuilder(context, 0)
        // Here the resource ids are turned into text before they are set, while showRationale
        // passes the ids to the builder directly.
        builder.setTitle(StringResourceResolver.resolve(context, title))
        builder.setMessage(StringResourceResolver.resolve(context, message))
        builder.setNegativeButton(R.string.core_action_cancel, FragmentDismissListener(1))
        builder.setPositiveButton(R.string.core_action_settings, ButtonClickListener(context, 1))
        // create() builds the dialog and show() displays it; showRationale does both in a single
        // builder.show() call.
        builder.create().show()
    }
}
