/*
 * Shared two-argument factory that inflates the custom paragraph item layout under a parent and
 * wraps the result in an ItemCustomParagraphBinding.
 */
package app.referrals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemCustomParagraphBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ParagraphHolderBinder extends Lambda implements Function2 {
    public static final ParagraphHolderBinder instance = new ParagraphHolderBinder(2);

    public ParagraphHolderBinder(int i11) {
        super(i11);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the view to the parent to the caller, while the parent
        // still supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.item_custom_paragraph, viewGroup, false);
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        TextView paragraphTv = (TextView) ViewBindings.findChildViewById(view, R.id.paragraphTv);
        if (paragraphTv == null) {
            String resourceName = view.getResources().getResourceName(R.id.paragraphTv);
            // A layout without the paragraphTv child fails here with that view's resource name in
            // the message, not later with a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemCustomParagraphBinding(cardView, cardView, paragraphTv);
    }
}
