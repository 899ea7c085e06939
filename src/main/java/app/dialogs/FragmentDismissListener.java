/*
 * Click listener whose onClick ignores the pressed button index and only uses classId to choose
 * how the dialog closes.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the dialog whatever its classId. Case 9 calls cancel instead
 * of dismiss, which also triggers any cancel listener.
 */
public final class FragmentDismissListener implements DialogInterface.OnClickListener {
    /**
     * Only value 9 changes behaviour; every other value, including any outside 0 to 14, ends in a
     * dismiss call.
     */
    public final int classId;

    public FragmentDismissListener(int i) {
        this.classId = i;
    }

    /**
     * The which argument i is never read, so the same listener behaves identically on any button
     * it is attached to.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                // Cases 1 and 2 check the dialog for null first. The other cases call dismiss
                // directly, which throws NullPointerException on a null dialog anyway.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.cancel();
                return;
            case 10:
                dialogInterface.dismiss();
                return;
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                dialogInterface.dismiss();
                return;
            case 13:
                dialogInterface.dismiss();
                return;
            case 14:
                dialogInterface.dismiss();
                return;
            // New or unknown classId values fall through to here, so they close the dialog by
            // dismiss rather than cancel.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
