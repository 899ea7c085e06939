/*
 * Singleton function that inflates the payslip list item under a parent and wraps it in a
 * SimpleBinding. It checks that the three child views the item needs are present. Only the root
 * and the title TextView go into the binding.
 */
package app.documents.payslips;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

import ui.binding2.SimpleBinding;

public final class PayslipItemInflater extends Lambda implements Function2 {
    /**
     * Created with arity 2 to match its two parameters, the inflater and the parent.
     */
    public static final PayslipItemInflater INSTANCE = new PayslipItemInflater(2);

    public PayslipItemInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false uses the parent only for layout params; the new view is not attached, so
        // the caller adds it.
        View inflate = layoutInflater.inflate(R.layout.item_payslip, parent, false);
        // i always holds the id currently being checked, so a failure reports the first missing
        // view.
        int i = R.id.iv_payslip_download_icon;
        // The two icons are only checked for presence and are not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_payslip_download_icon)) != null) {
            i = R.id.iv_payslip_icon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_payslip_icon)) != null) {
                i = R.id.tv_payslip_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_payslip_title);
                if (textView != null) {
                    // The root must be a ConstraintLayout, or this cast throws.
                    return new SimpleBinding((ConstraintLayout) inflate, textView);
                }
            }
        }
        // For example, if the title is missing, both icon checks pass, i is tv_payslip_title, and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
