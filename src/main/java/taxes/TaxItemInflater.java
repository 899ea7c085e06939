/*
 * Inflates the tax row layout for a given parent without attaching it and wraps the row in a
 * two-label binding of its root, title text and value text. A missing text id stops creation with
 * a NullPointerException naming that id. INSTANCE and FOURTH_BINDING are the same shared object.
 */
package taxes;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.TwoLabelBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class TaxItemInflater extends Lambda implements Function2 {
    public static final TaxItemInflater INSTANCE = new TaxItemInflater(2);
    /** The same row maker under the name the work home's adapter (DispatchLambda 1) reads. */
    public static final TaxItemInflater FOURTH_BINDING = INSTANCE;

    @Override
    public final Object invoke(Object p0, Object p1) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the row itself.
        View inflate = inflater.inflate(R.layout.item_taxes, parent, false);
        // i tracks the id being looked up, so the exception below names the title id when the
        // title is absent, and the value id when only the value is.
        int i = R.id.tv_taxes_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_taxes_title);
        if (textView != null) {
            i = R.id.tv_taxes_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_taxes_value);
            if (textView2 != null) {
                // The inflated root is cast to ConstraintLayout only after both texts are found,
                // so a layout with another root type throws ClassCastException here.
                return new TwoLabelBinding((ConstraintLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public TaxItemInflater(int arity) {
        super(arity);
    }
}
