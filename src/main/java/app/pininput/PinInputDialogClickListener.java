/*
 * Handles clicks on the logout confirmation dialog of a PinInputFragment, reporting the answer to
 * its view model. Variant 0 reports a confirmed logout; any other variant reports a declined one
 * and dismisses the dialog.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;

public final class PinInputDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final PinInputFragment fragment;

    public PinInputDialogClickListener(PinInputFragment pinInputFragment, int i) {
        this.variant = i;
        this.fragment = pinInputFragment;
    }

    /**
     * The clicked button index i is not consulted; the answer depends only on the variant.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        PinInputFragment pinInputFragment = this.fragment;
        switch (i2) {
            case 0:
                KProperty[] kPropertyArr = PinInputFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(pinInputFragment, "this$0");
                // Nothing here dismisses the dialog, unlike the decline branch.
                pinInputFragment.createViewModel().trackLogoutConfirmation(true);
                return;
            default:
                KProperty[] kPropertyArr2 = PinInputFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(pinInputFragment, "this$0");
                pinInputFragment.createViewModel().trackLogoutConfirmation(false);
                // The decline is reported before the dialog is dismissed.
                dialogInterface.dismiss();
                return;
        }
    }
}
