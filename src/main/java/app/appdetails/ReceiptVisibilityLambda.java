/*
 * Applies one boolean from the details state to the dialog's views. Kind 0 switches the receipt
 * row between the active receipt look and the annulled check look; any other kind shows or hides
 * the progress overlay. The boxed invoke unwraps the value and passes it to the boolean overload,
 * which reads the fragment's binding on every call.
 */
package app.appdetails;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import binding.DetailsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import layoutbindings.ReceiptRowBinding;

import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;

import taxi.caspiy.R;

public final class ReceiptVisibilityLambda extends Lambda implements Function1 {
    // 0: receipt state, other: loading state
    public final int kind;
    public final ApplicationDetailsDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return unit;
            default:
                invoke(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    public ReceiptVisibilityLambda(ApplicationDetailsDialogFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    public final void invoke(boolean value) {
        switch (this.kind) {
            case 0: {
                DetailsBinding binding = this.fragment.getBinding();
                ((TextView) binding.receiptRow.receiptText)
                        .setText(value ? R.string.application_details_receipt
                        : R.string.application_details_annulled_check);
                // When value is false, the row text is disabled and the row root stops taking
                // clicks, so the row cannot be tapped. The arrow and the annul button are hidden
                // along with it.
                ReceiptRowBinding receiptRow = binding.receiptRow;
                ((TextView) receiptRow.receiptText).setEnabled(value);
                receiptRow.getRoot().setClickable(value);
                ImageView arrow = (ImageView) receiptRow.ivApplicationDetailsReceiptArrow;
                androidx.core.view.ViewKt.setVisible(arrow, value);
                MaterialButton annulButton = binding.btnApplicationDetailsAnnulReceipt;
                androidx.core.view.ViewKt.setVisible(annulButton, value);
                return;
            }
            default: {
                FrameLayout progressRoot = (FrameLayout) this.fragment.getBinding().progressLayout.root;
                androidx.core.view.ViewKt.setVisible(progressRoot, value);
                return;
            }
        }
    }
}
