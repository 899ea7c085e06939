/*
 * Inflates the document info row layout and binds its date and title text views. getRoot returns
 * the LinearLayout at the root of that layout.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

public final class DocumentInfoRowBinding implements ViewBinding {
    public final TextView dateView;
    public final LinearLayout rootView;
    public final TextView titleView;

    public DocumentInfoRowBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.dateView = textView;
        this.titleView = textView2;
    }

    public static DocumentInfoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the row is not added to viewGroup; the parent only supplies
        // layout parameters, and the caller is responsible for attaching the view.
        View inflate = layoutInflater.inflate(R.layout.item_document_info_row, viewGroup, false);
        // The cast runs before any child lookup, so a root of another type throws
        // ClassCastException instead of the missing-view error.
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i holds the id being looked up, so the exception names the first missing view. For
        // example, it names the title id when only the date is found.
        int i = R.id.tv_document_info_row_date;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_document_info_row_date);
        if (textView != null) {
            i = R.id.tv_document_info_row_title;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_document_info_row_title);
            if (textView2 != null) {
                return new DocumentInfoRowBinding(linearLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
