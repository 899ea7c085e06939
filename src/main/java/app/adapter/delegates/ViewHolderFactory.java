/*
 * Builds the view binding for a new row from a LayoutInflater and its parent. Kind 0 inflates the
 * requisite item layout and binds it. Any other kind inflates the unavailable-requisites layout as
 * one TextView wrapped in LabelTextBinding, the binding type DelegateBinder kind 0 fills with
 * header text.
 */
package app.adapter.delegates;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import referrals.binding.LabelTextBinding;
import referrals.binding.RequisiteItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

public final class ViewHolderFactory extends Lambda implements Function2 {
    public static final ViewHolderFactory ITEM_REQUISITE = new ViewHolderFactory(0);
    public static final ViewHolderFactory UNAVAILABLE = new ViewHolderFactory(1);
    public final int kind;

    public ViewHolderFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
                ViewGroup viewGroup = (ViewGroup) parentObject;
                Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because the RecyclerView adds the row itself; the parent
                // only supplies layout parameters.
                return RequisiteItemBinding.bind(layoutInflater.inflate(R.layout.item_requisite, viewGroup, false));
            default:
                LayoutInflater unavailableInflater = (LayoutInflater) inflaterObject;
                ViewGroup unavailableParent = (ViewGroup) parentObject;
                Intrinsics.checkNotNullParameter(unavailableInflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(unavailableParent, "parent");
                View unavailableView = unavailableInflater.inflate(R.layout.item_requisites_unavailable, unavailableParent, false);
                // The inflated root is cast straight to TextView, so the layout's root must be a
                // TextView. A null root throws NullPointerException naming rootView instead of
                // building a binding.
                TextView unavailableText = (TextView) unavailableView;
                if (unavailableView != null) {
                    return new LabelTextBinding(unavailableText);
                }
                throw new NullPointerException("rootView");
        }
    }
}
