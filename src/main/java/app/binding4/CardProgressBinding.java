/*
 * Binds a progress layout with a FrameLayout root, first checking that its card and circular
 * indicator children exist. Every root field and getRoot return the same view; a missing child
 * ends binding with a NullPointerException naming its ID.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import taxi.caspiy.R;

public final class CardProgressBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout progressContainer;
    /** The root view, as Java callers name ViewBinding's root (Kotlin's getRoot()). */
    public final FrameLayout root;
    /** The root view, as the document details' binder names it. */
    public final FrameLayout rootLayout;

    /**
     * rootView is stored as given, and root and rootLayout are copied from it, so all three root
     * fields always refer to the same view.
     */
    public CardProgressBinding(FrameLayout rootView, FrameLayout progressContainer) {
        this.rootView = rootView;
        this.progressContainer = progressContainer;
        this.root = rootView;
        this.rootLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CardProgressBinding bind(View rootView) {
        // id is reassigned before each lookup, so the error below names whichever ID was being
        // searched for when a lookup failed.
        int id = R.id.cardProgressBar;
        CardView cardProgressBar = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (cardProgressBar != null) {
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The two children are only checked, not kept, and a root that is not a
                // FrameLayout fails here with ClassCastException.
                FrameLayout progressContainer = (FrameLayout) rootView;
                return new CardProgressBinding(progressContainer, progressContainer);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
