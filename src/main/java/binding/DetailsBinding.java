/*
 * Gathers the payment request details views as public final fields set once in its constructor,
 * storing each parameter under the field name that the fragment and its lambdas read. Each
 * argument is stored as given except the receipt's MultiLayoutBinding, which is wrapped in a new
 * ReceiptRowBinding; getShowReceipt returns that same wrapper. getRoot returns the root
 * ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.binding4.MultiLayoutBinding;
import layoutbindings.ReceiptRowBinding;
import referrals.binding.RequisiteItemBinding;

/**
 * The payment request details' views (fragment_application_details), in the order
 * app.appdetails.ApplicationDetailsBinder finds them; named as ApplicationDetailsDialogFragment and
 * ReceiptVisibilityLambda read them.
 */
public final class DetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnApplicationDetailsAnnulReceipt;
    public final ImageView ibApplicationHeaderClose;
    public final ImageView operationIcon;
    public final MultiLayoutBinding progressLayout;
    public final ReceiptRowBinding receiptRow;
    public final RequisiteItemBinding layoutApplicationDetailsRequisiteFrom;
    public final RequisiteItemBinding layoutApplicationDetailsRequisiteTo;
    public final TextView tvApplicationAdditionalInfoDescription;
    public final TextView summ;
    public final TextView tvApplicationDetailsTitleFrom;
    public final TextView tvApplicationDetailsTitleTo;
    public final TextView date;
    public final TextView details;
    public final View iconBackground;
    public final View viewApplicationDetailsDivider2;

    /**
     * Callers must follow the parameter order, which differs from the field order. For example,
     * the header view goes to iconBackground and the title text goes to details, so swapping two
     * arguments of the same type still compiles but binds the wrong views.
     */
    public DetailsBinding(ConstraintLayout root, MaterialButton annulButton, ImageView closeButton, ImageView statusIcon,
            MultiLayoutBinding progress, MultiLayoutBinding receipt, RequisiteItemBinding from, RequisiteItemBinding to,
            TextView additionalInfo, TextView amount, TextView titleFrom, TextView titleTo, TextView headerDate,
            TextView title, View header, View divider2) {
        this.root = root;
        this.btnApplicationDetailsAnnulReceipt = annulButton;
        this.ibApplicationHeaderClose = closeButton;
        this.operationIcon = statusIcon;
        this.progressLayout = progress;
        // The wrapper is built once here, so receiptRow and getShowReceipt share one instance
        // instead of getting a new one on each call.
        this.receiptRow = new ReceiptRowBinding(receipt);
        this.layoutApplicationDetailsRequisiteFrom = from;
        this.layoutApplicationDetailsRequisiteTo = to;
        this.tvApplicationAdditionalInfoDescription = additionalInfo;
        this.summ = amount;
        this.tvApplicationDetailsTitleFrom = titleFrom;
        this.tvApplicationDetailsTitleTo = titleTo;
        this.date = headerDate;
        this.details = title;
        this.iconBackground = header;
        this.viewApplicationDetailsDivider2 = divider2;
    }

    /** The receipt row, under the name the screen's "show receipt" tap reads it. */
    public ReceiptRowBinding getShowReceipt() {
        // Returns the stored wrapper, so anything set through either name is seen through the
        // other.
        return receiptRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
