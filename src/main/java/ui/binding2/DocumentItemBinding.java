/*
 * Inflates the document list item and binds its title text. The arrow image must be present but is
 * not kept.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

public final class DocumentItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleView;

    public DocumentItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.titleView = textView;
    }

    public static DocumentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so viewGroup only supplies layout parameters and the
        // caller adds the view.
        View inflate = layoutInflater.inflate(R.layout.item_document, viewGroup, false);
        int i = R.id.iv_document_arrow;
        // A missing arrow makes inflate throw an exception naming iv_document_arrow, even though
        // the binding never exposes the arrow.
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_document_arrow)) != null) {
            i = R.id.tv_document_title;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_document_title);
            if (textView != null) {
                // The root is cast only after both lookups succeed, so a missing view is reported
                // before any type mismatch.
                return new DocumentItemBinding((LinearLayout) inflate, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
