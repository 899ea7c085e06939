/*
 * Adjusts a bottom sheet dialog when it is shown, for one of four fragments selected by kind.
 * Three of the kinds find the design_bottom_sheet view inside the dialog and force its
 * BottomSheetBehavior fully expanded, skipping the collapsed state and sizing to its content. The
 * order details kind instead hands the dialog and fragment to BottomSheetSetup and runs it from
 * the fragment's lifecycle scope.
 */
package app.appdetails;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.resources.CoroutineLaunchers;

import app.orderdetails.BottomSheetSetup;

import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import ru.selvotec.feature_referrals.presentation.list.dialog.ReferralsTermsDialog;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition.WithdrawalConditionFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import taxi.caspiy.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // 0: application details, 1: order details, 2: referrals terms, other: withdrawal condition
    public final int kind;
    public final Dialog dialog;
    public final BottomSheetDialogFragment owner;

    /**
     * Fixes kind at 1, so this constructor always produces the order details variant.
     */
    public DialogShowListener(OrderDetailsFragment fragment, BottomSheetDialog dialog) {
        this.kind = 1;
        this.owner = fragment;
        this.dialog = dialog;
    }

    /**
     * The caller's kind must match the owner's class: each branch casts owner, and a mismatch
     * throws ClassCastException when the dialog shows.
     */
    public DialogShowListener(BottomSheetDialog dialog, BottomSheetDialogFragment fragment, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.owner = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        BottomSheetDialogFragment owner = this.owner;
        switch (this.kind) {
            case 0: {
                ApplicationDetailsDialogFragment fragment = (ApplicationDetailsDialogFragment) owner;
                // The sheet is looked up by view id at show time, once the dialog's content
                // exists. setSkipCollapsed makes a hide go straight to hidden without stopping at
                // collapsed.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setFitToContents(true);
                return;
            }
            case 1: {
                OrderDetailsFragment fragment = (OrderDetailsFragment) owner;
                // launchWhenStarted holds the setup back until the fragment's lifecycle is at
                // least STARTED, so BottomSheetSetup does not run against a fragment that is not
                // yet started.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                BottomSheetSetup block = new BottomSheetSetup(dialog, fragment);
                scope.launchWhenStarted((launched, continuation) -> {
                    block.run();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            case 2: {
                ReferralsTermsDialog termsDialog = (ReferralsTermsDialog) owner;
                // Applies the same expansion as the application details branch, here to the
                // referrals terms sheet.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setFitToContents(true);
                return;
            }
            default: {
                WithdrawalConditionFragment fragment = (WithdrawalConditionFragment) owner;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                behavior.setFitToContents(true);
                return;
            }
        }
    }
}
