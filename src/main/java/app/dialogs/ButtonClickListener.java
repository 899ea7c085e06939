/*
 * Dialog button listener whose action depends on classId: 0 opens the system downloads screen, and
 * any other value opens the app's settings through ErrorType.openAppSettings. Both paths then
 * dismiss the dialog.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import errors.ErrorType;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 selects the downloads branch; every other value takes the settings branch.
     */
    public final int classId;
    public final Context context;

    public ButtonClickListener(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // Starts an activity from the stored context, so that context must be able to
                // launch activities.
                this.context.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                dialogInterface.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                ErrorType.openAppSettings(this.context);
                dialogInterface.dismiss();
                return;
        }
    }
}
