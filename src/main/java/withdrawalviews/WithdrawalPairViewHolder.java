/*
 * Holds a row's root view and its title and value text views, and hands the root back through
 * ViewBinding's getRoot so code written against ViewBinding can use this row.
 */
package withdrawalviews;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A withdrawal title and value row (BindingDelegate 9). */
public final class WithdrawalPairViewHolder implements ViewBinding {
    public final View rootView;
    public final TextView titleView;
    public final TextView valueView;

    public WithdrawalPairViewHolder(View rootView, TextView titleView, TextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
