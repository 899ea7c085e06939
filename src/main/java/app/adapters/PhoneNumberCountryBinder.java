/*
 * Inflates the phone-number-country item layout for a parent, finds its icon, code and title
 * views, and wraps them with the root in a CardBinding. One shared INSTANCE is exposed. If any of
 * the three views is missing, the call throws with the resource name of the first one not found.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding4.CardBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class PhoneNumberCountryBinder extends Lambda implements Function2 {
    public static final PhoneNumberCountryBinder INSTANCE = new PhoneNumberCountryBinder(2);

    public PhoneNumberCountryBinder(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the view to the caller, while the parent still supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.item_phone_number_country, viewGroup, false);
        // i is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the ID that failed, and the exception reports that ID.
        int i = R.id.iv_phone_number_country_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.tv_phone_number_country_code;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tv_phone_number_country_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout, so the layout's root view must be one
                    // or this throws ClassCastException.
                    return new CardBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                }
            }
        }
        // Reached when any of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
