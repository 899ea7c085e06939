/*
 * Builds row views for the copy-signs list through two-argument callbacks picked by $id. Ids 0 and
 * 1 inflate a given layout resource under a parent without attaching it. Id 2 inflates
 * item_user_sign and binds its button and two text views into a UserSignBinding, throwing if any
 * of them is absent. Three shared instances cover the three ids.
 */
package documents.copysigns;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.UserSignBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ItemViewHolderFactory extends Lambda implements Function2 {
    /**
     * Selects the branch in both inflateView and invoke.
     */
    public final int $id;

    /**
     * The three statics hold fixed ids: 1 here, 2 for userSignInflater and 0 for viewInflater.
     */
    public static final ItemViewHolderFactory sectionInflater;
    public static final ItemViewHolderFactory userSignInflater;
    public static final ItemViewHolderFactory viewInflater;

    static {
        viewInflater = new ItemViewHolderFactory(0);
        sectionInflater = new ItemViewHolderFactory(1);
        userSignInflater = new ItemViewHolderFactory(2);
    }

    public ItemViewHolderFactory(int i) {
        super(2);
        this.$id = i;
    }

    /**
     * Takes a parent and a layout resource id. Because attachToRoot is false, the parent's layout
     * params are applied, but the caller must add the view itself.
     */
    public final View inflateView(ViewGroup viewGroup, int i) {
        switch (this.$id) {
            case 0:
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026          false\n        )");
                return inflate;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf\u2026          false\n        )");
                return inflate2;
        }
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return inflateView((ViewGroup) obj, ((Number) obj2).intValue());
            case 1:
                return inflateView((ViewGroup) obj, ((Number) obj2).intValue());
            default:
                // Id 2 takes different argument types in a different order: a LayoutInflater
                // first, then the parent.
                return invoke((LayoutInflater) obj, (ViewGroup) obj2);
        }
    }

    private final UserSignBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_user_sign, viewGroup, false);
        // i follows the id being looked up, so the exception names the first missing view.
        int i = R.id.btn_use;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_use);
        if (materialButton != null) {
            i = R.id.tv_owner_company;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_owner_company);
            if (textView != null) {
                i = R.id.tv_owner_full_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_owner_full_name);
                if (textView2 != null) {
                    // The inflated root must be a LinearLayout, or the cast throws.
                    return new UserSignBinding((LinearLayout) inflate, materialButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
