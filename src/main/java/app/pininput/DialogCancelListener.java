/*
 * Reacts to a dialog being cancelled by telling the view model of the fragment it was built with,
 * choosing the fragment type by variant. Variant 0 reports a declined logout to a
 * PinInputFragment, variant 1 records that the rate prompt was shown on an InfoMessageFragment and
 * dismisses the dialog, and every other variant reports a declined deletion to a ProfileFragment.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import app.payment.ui.BaseInputFragment;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    /**
     * Held as BaseInputFragment but cast to the concrete type the variant expects; a mismatch
     * throws ClassCastException when the dialog is cancelled.
     */
    public final BaseInputFragment fragment;

    public DialogCancelListener(BaseInputFragment baseInputFragment, int i) {
        this.variant = i;
        this.fragment = baseInputFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.variant;
        BaseInputFragment baseInputFragment = this.fragment;
        switch (i) {
            case 0: {
                PinInputFragment pinInputFragment = (PinInputFragment) baseInputFragment;
                KProperty[] kPropertyArr = PinInputFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(pinInputFragment, "this$0");
                pinInputFragment.createViewModel().trackLogoutConfirmation(false);
                return;
            }
            case 1: {
                InfoMessageFragment infoMessageFragment = (InfoMessageFragment) baseInputFragment;
                KProperty[] kPropertyArr2 = InfoMessageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(infoMessageFragment, "this$0");
                infoMessageFragment.getViewModel().recordRatePromptShown();
                // Only this branch dismisses the dialog itself.
                dialogInterface.dismiss();
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) baseInputFragment;
                KProperty[] kPropertyArr3 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // false marks the deletion as not confirmed, in the same way the logout branch
                // reports a decline.
                profileFragment.createViewModel().onDeleteConfirmed(false);
                return;
            }
        }
    }
}
