/*
 * Binds a two-text row in one of two ways: the constructor takes two TextViews directly, with the
 * first as root, or bind finds the title and description inside a container view. Only bind sets
 * container, and container then replaces the first TextView as getRoot's result.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class DualTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;
    /** The row that holds both texts, when the binding was made from the statement form's layout. */
    private View container;

    public DualTextBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        // When the constructor was called directly, container is null and the first TextView is
        // returned.
        return this.container != null ? this.container : this.rootView;
    }

    /** Binds R.layout.item_statement_description: the template's name and description. */
    public static DualTextBinding bind(View container) {
        TextView title = ViewBindings.findChildViewById(container, R.id.tv_statement_description_title);
        TextView description = ViewBindings.findChildViewById(container, R.id.tv_statement_description);
        if (title == null || description == null) {
            // Names the title id if the title is missing and the description id otherwise, so when
            // both are missing only the title id appears in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(container.getResources()
                    .getResourceName(title == null ? R.id.tv_statement_description_title : R.id.tv_statement_description)));
        }
        DualTextBinding binding = new DualTextBinding(title, description);
        binding.container = container;
        return binding;
    }
}
