/*
 * Builds the view binding for a rejected-document row. Given a layout inflater and a parent, it
 * inflates item_document_rejected without attaching it to the parent. It then wraps the root and
 * its two text views in an InfoRowBinding. The single shared INSTANCE is created with arity 2 to
 * match Function2.
 */
package app.documents.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import ui.binding2.InfoRowBinding;

public final class DocumentRejectedBindingInflater extends Lambda implements Function2 {
    public static final DocumentRejectedBindingInflater INSTANCE = new DocumentRejectedBindingInflater(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_document_rejected, viewGroup, false);
        // i always holds the id being looked up. On failure the message therefore names the first
        // view that is missing, and the subtitle is checked before the title.
        int i = R.id.tv_document_rejected_subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.tv_document_rejected_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout. The subtitle is passed before the title.
                return new InfoRowBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        // Reached only when a lookup returned null. The view is then unusable, so the method
        // throws rather than return a partial binding.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DocumentRejectedBindingInflater(int i) {
        super(i);
    }
}
