/*
 * Dialog button listener that sends a kpermissions PermissionRequest again when clicked. The type
 * fixed at construction selects the branch: 0 sends straight away, 1 first reads
 * PayslipsFragment's static property array, and any other value reads
 * IdentificationPhotoFragment's. Reading a static field can trigger that fragment class's static
 * initialization before the send.
 */
package dialogs;

import android.content.DialogInterface;

import com.fondesa.kpermissions.request.PermissionRequest;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

import kotlin.reflect.KProperty;

/**
 * One listener class serves several dialogs; the type picks the branch, and every branch ends by
 * sending the permission request again.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PermissionRequest permissionRequest;

    public PermissionDialogClickListener(PermissionRequest permissionRequest, int i) {
        this.type = i;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        PermissionRequest permissionRequest = this.permissionRequest;
        switch (type) {
            case 0:
                // A listener built with a null request fails this Kotlin null check when clicked,
                // before anything is sent.
                Intrinsics.checkNotNullParameter(permissionRequest, "$permissionRequest");
                permissionRequest.send();
                return;
            case 1:
                {
                    // Reads the fragment's static properties; the value is not used
                    KProperty[] delegatedProperties = PayslipsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(permissionRequest, "$permissionRequest");
                    permissionRequest.send();
                    return;
                }
            default:
                {
                    // Every type other than 0 and 1 lands here, negative values included.
                    KProperty[] delegatedProperties = IdentificationPhotoFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(permissionRequest, "$permissionRequest");
                    permissionRequest.send();
                    return;
                }
        }
    }
}
