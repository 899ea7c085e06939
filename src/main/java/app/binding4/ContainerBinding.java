/*
 * Wraps three included layouts in one binding type: bindButton, bindPrimary and bindSecondaryList
 * each find their required child, store it (or a nested binding) in content and tag the result
 * with type 3, 4 or 5. getRoot then uses type to cast group back to the matching root class, and
 * getButton reads content as a View.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import bindings2.IncludedInputBinding;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

// One class for several layouts; type selects the root view's kind.
public final class ContainerBinding implements ViewBinding {

    /**
     * getRoot maps 0 and 3 to FrameLayout, 1 and 2 to ShimmerFrameLayout, 4 to 6 to LinearLayout
     * and any other value to CoordinatorLayout.
     */
    public final int type;

    public final ViewGroup group;
    /**
     * The found child: a Button for type 3, an IncludedInputBinding for type 4, a RecyclerView for
     * type 5.
     */
    public final Object content;

    public ContainerBinding(int type, ViewGroup view, Object content) {
        this.type = type;
        this.group = view;
        this.content = content;
    }

    public static ContainerBinding bindButton(View rootView) {
        int i = R.id.btn_identification_button_with_backing;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        } else {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ContainerBinding(3, (FrameLayout) rootView, button);
        }
    }

    public static ContainerBinding bindPrimary(View rootView) {
        int i = R.id.primary;
        // primary is looked up in rootView, but its image and text are looked up inside primary,
        // so a missing child reports its name through primary's resources.
        View primary = ViewBindings.findChildViewById(rootView, i);
        if (primary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        int img = R.id.acq_primary_button_image;
        ImageView acqPrimaryButtonImage = (ImageView) ViewBindings.findChildViewById(primary, img);
        if (acqPrimaryButtonImage != null) {
            img = R.id.acq_primary_button_text;
            TextView acqPrimaryButtonText = (TextView) ViewBindings.findChildViewById(primary, img);
            if (acqPrimaryButtonText != null) {
                IncludedInputBinding primaryBinding = new IncludedInputBinding((LinearLayout) primary, acqPrimaryButtonImage, acqPrimaryButtonText, 4);
                return new ContainerBinding(4, (LinearLayout) rootView, primaryBinding);
            }
        }

        // Reached when either the image or the text is missing; img holds the id of the one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(primary.getResources().getResourceName(img)));
    }

    public static ContainerBinding bindSecondaryList(View rootView) {
        int i = R.id.secondaryList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        return new ContainerBinding(5, (LinearLayout) rootView, recyclerView);
    }

    /** The button of a bindButton include, as the screens read it (`header.button`). */
    public final View getButton() {
        // For types 3 and 5 content is a View; for type 4 it is an IncludedInputBinding, and this
        // cast throws ClassCastException.
        return (View) content;
    }

    public final LinearLayout asLinearLayout() {
        // Casts group to LinearLayout for every type, so calling it on a FrameLayout or
        // ShimmerFrameLayout root throws ClassCastException.
        return (this.type == 4) ? (LinearLayout) this.group : (LinearLayout) this.group;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        // Example: a binding from bindSecondaryList has type 5, so the chain reaches the last
        // else-if and returns asLinearLayout(), the LinearLayout root.
        int i = this.type;
        if (i == 0) {
            if (i == 0) {
                return (FrameLayout) this.group;
            }
            return (FrameLayout) this.group;
        } else if (i == 1) {
            if (i == 1) {
                return (ShimmerFrameLayout) this.group;
            }
            return (ShimmerFrameLayout) this.group;
        } else if (i == 2) {
            if (i == 1) {
                return (ShimmerFrameLayout) this.group;
            }
            return (ShimmerFrameLayout) this.group;
        } else if (i != 3) {
            return (i == 4 || i == 5 || i == 6) ? asLinearLayout() : (CoordinatorLayout) this.group;
        } else {
            if (i == 0) {
                return (FrameLayout) this.group;
            }
            return (FrameLayout) this.group;
        }
    }
}
