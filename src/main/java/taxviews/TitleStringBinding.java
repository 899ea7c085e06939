/*
 * Holds a title-and-value row's root and two text views, set once in the constructor; getRoot
 * returns that root for the adapter.
 */
package taxviews;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A title and value row (BindingDelegate 5). */
public final class TitleStringBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Stores the views as passed, without null checks.
     */
    public TitleStringBinding(View rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
