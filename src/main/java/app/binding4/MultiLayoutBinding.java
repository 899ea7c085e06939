/*
 * Binds several unrelated layouts through one class: a progress overlay, a photo result screen, a
 * payment form, a retry stub and an order details sticky footer, plus a shimmer layout built only
 * by its constructor. Each factory looks up its required children in order, stores the root and up
 * to three of them in generic slots, and tags the result with a variant number. getRoot and the
 * typed root helpers use that number to cast the shared root back to its layout type. A missing
 * child throws a NullPointerException naming its ID.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;
import ru.tinkoff.acquiring.sdk.ui.customview.LoaderButton;

import cards.ChosenCardBinding;
import views.MultiViewBinding;
import taxi.caspiy.R;

public final class MultiLayoutBinding implements androidx.viewbinding.ViewBinding {
    // selects which layout this binding wraps and how the root is cast
    public final int variant;
    public final ViewGroup root;
    /**
     * first and second are Object so they can hold either views or nested bindings; the payment
     * form stores a ChosenCardBinding and a MultiViewBinding here. Callers must cast them
     * according to variant.
     */
    public final Object first;
    public final Object second;
    public final View third;

    /**
     * This is the general constructor, and nothing checks that variant agrees with the root's
     * type. A mismatch only shows up as a ClassCastException when getRoot or a root helper casts
     * the root.
     */
    public MultiLayoutBinding(ViewGroup root, Object first, Object second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static MultiLayoutBinding bindProgress(View view) {
        int id = R.id.cardProgressBar;
        CardView cardProgressBar = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cardProgressBar != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                FrameLayout layout = (FrameLayout) view;
                // This call resolves to the four-argument FrameLayout constructor, which sets
                // variant 0. That constructor takes the root again as its last parameter, first,
                // so first holds the root itself, second the card and third the progress bar.
                return new MultiLayoutBinding(layout, cardProgressBar, progressBar, layout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding bindPhotoResult(View view) {
        int id = R.id.btn_identification_photo_approve;
        MaterialButton approveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (approveButton != null) {
            id = R.id.btn_identification_photo_retake;
            MaterialButton retakeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (retakeButton != null) {
                id = R.id.iv_identification_photo_result;
                ImageView photoResult = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (photoResult != null) {
                    // Variant 5 makes getRoot return the ConstraintLayout root; the slots hold the
                    // approve button, the retake button and the image, in that order.
                    return new MultiLayoutBinding((ConstraintLayout) view, approveButton, retakeButton, photoResult, 5);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding bindPayment(View view) {
        int id = R.id.chosenCard;
        View chosenCard = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // Breaking out of this labeled block, or falling through from a missing chosenCard or
        // emailInput, reaches the final throw, which reports the outer id last assigned.
        lookup: {
            if (chosenCard != null) {
                // The chosen card is bound as its own binding before the remaining lookups, and
                // that binding, not the raw view, is stored in first.
                ChosenCardBinding chosenCardBinding = ChosenCardBinding.bind(chosenCard);
                id = R.id.emailInput;
                View emailInput = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (emailInput != null) {
                    // innerId tracks the lookups inside emailInput separately from id, so a
                    // missing switch or text field is named by the throw just below, resolved
                    // through emailInput's resources.
                    int innerId = R.id.acq_send_receipt_switch;
                    SwitchCompat sendReceiptSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(emailInput, innerId);
                    if (sendReceiptSwitch != null) {
                        innerId = R.id.email_input;
                        AcqTextFieldView emailField = (AcqTextFieldView) androidx.viewbinding.ViewBindings.findChildViewById(emailInput, innerId);
                        if (emailField != null) {
                            // The email subtree is wrapped in a MultiViewBinding with its own
                            // variant 3, holding the LinearLayout, the switch and the text field.
                            MultiViewBinding emailBinding = new MultiViewBinding((LinearLayout) emailInput, sendReceiptSwitch, emailField, 3);
                            id = R.id.loaderButton;
                            LoaderButton loaderButton = (LoaderButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (loaderButton != null) {
                                return new MultiLayoutBinding((LinearLayout) view, chosenCardBinding, emailBinding, loaderButton, 7);
                            }
                            // A missing loader button leaves the block with id still set to
                            // loaderButton, so the outer throw names it.
                            break lookup;
                        }
                    }
                    String resourceName = emailInput.getResources().getResourceName(innerId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding bindStub(View view) {
        int id = R.id.acq_stub_retry_button;
        TextView retryButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (retryButton != null) {
            id = R.id.acq_stub_retry_description;
            TextView retryDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (retryDescription != null) {
                id = R.id.acq_stub_title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // Variant 8 has no case in getRoot, so the default branch returns the root as
                    // a ConstraintLayout.
                    return new MultiLayoutBinding((ConstraintLayout) view, retryButton, retryDescription, title, 8);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding inflateStickyFooter(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters, and the caller must
        // add the returned root to a parent itself.
        View view = inflater.inflate(R.layout.layout_order_details_sticky_footer, parent, false);
        int id = R.id.btn_order_details_negative;
        MaterialButton negativeButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (negativeButton != null) {
            id = R.id.btn_order_details_positive;
            MaterialButton positiveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (positiveButton != null) {
                id = R.id.tv_order_details_status_description;
                TextView statusDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (statusDescription != null) {
                    // Variant 3 also routes through constraintRoot; the negative button, the
                    // positive button and the status text fill first, second and third.
                    return new MultiLayoutBinding((ConstraintLayout) view, negativeButton, positiveButton, statusDescription, 3);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // For example, bindPayment sets variant 7, which routes to linearRoot. Variants 0, 2 and 6
        // cast directly to FrameLayout, ShimmerFrameLayout and NestedScrollView, and any unlisted
        // value falls to constraintRoot.
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.root;
            case 1:
                return constraintRoot();
            case 2:
                return (ShimmerFrameLayout) this.root;
            case 3:
                return constraintRoot();
            case 4:
                return linearRoot();
            case 5:
                return constraintRoot();
            case 6:
                return (NestedScrollView) this.root;
            case 7:
                return linearRoot();
            default:
                return constraintRoot();
        }
    }

    /**
     * Every branch casts the same root to LinearLayout, so calling this on a variant whose root is
     * another type throws ClassCastException.
     */
    public final LinearLayout linearRoot() {
        switch (this.variant) {
            case 4:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * As with linearRoot, each branch performs the same cast, which holds only for roots that are
     * ConstraintLayouts, such as variants 3, 5 and 8.
     */
    public final ConstraintLayout constraintRoot() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public MultiLayoutBinding(FrameLayout root, CardView second, ProgressBar third, FrameLayout first) {
        this.variant = 0;
        this.root = root;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * This constructor sets variant 2. Its parameter order is root, second, first, third, so the
     * second CardView argument lands in first.
     */
    public MultiLayoutBinding(ShimmerFrameLayout root, CardView second, CardView first, ShapeableImageView third) {
        this.variant = 2;
        this.root = root;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
