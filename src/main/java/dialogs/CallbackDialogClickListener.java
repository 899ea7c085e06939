/*
 * Dialog button listener that runs a stored no-argument callback on click. The type number fixed
 * at construction decides whether the callback must be non-null and whether the dialog is
 * dismissed afterwards.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;
    public final int type;

    public CallbackDialogClickListener(int i, Function0 callback) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Function0 callback = this.callback;
        // Types 0 and 1 require a callback and dismiss the dialog after running it. Type 2 and any
        // other value skip a null callback and never call dismiss here.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onReissueClick");
                callback.invoke();
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onOkClicked");
                callback.invoke();
                dialog.dismiss();
                return;
            case 2:
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            default:
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
        }
    }
}
