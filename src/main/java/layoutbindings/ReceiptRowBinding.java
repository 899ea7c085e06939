package layoutbindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding4.MultiLayoutBinding;

/**
 * The payment request's receipt row (layout_application_details_receipt in
 * fragment_application_details), from the receipt variant (1) of MultiLayoutBinding that
 * app.appdetails.ApplicationDetailsBinder looks up: the icon, the arrow and the title.
 */
public final class ReceiptRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView ivApplicationDetailsReceiptArrow;
    public final TextView receiptText;

    public ReceiptRowBinding(MultiLayoutBinding receipt) {
        this.root = (ConstraintLayout) receipt.root;
        this.icon = (ImageView) receipt.first;
        this.ivApplicationDetailsReceiptArrow = (ImageView) receipt.second;
        this.receiptText = (TextView) receipt.third;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
