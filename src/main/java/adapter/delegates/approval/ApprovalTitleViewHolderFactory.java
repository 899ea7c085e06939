/*
 * Inflates one of two approval section title rows into a parent and returns the matching binding
 * object, as a two-argument function of layout inflater and parent. The kind chosen at
 * construction picks the branch. Kind 0 wraps the approved title layout, whose root is itself a
 * TextView, in a TitleSubtitleViewHolder. Any other kind inflates the approving title, checks that
 * its badge and title children exist, and returns a BadgeRowBinding. A missing view ends in a
 * NullPointerException.
 */
package adapter.delegates.approval;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.binding5.BadgeRowBinding;

import app.titles.TitleSubtitleViewHolder;

import ru.selvotec.component.badge.Badge;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ApprovalTitleViewHolderFactory extends Lambda implements Function2 {
    public static final ApprovalTitleViewHolderFactory APPROVED_TITLE = new ApprovalTitleViewHolderFactory(0);
    public static final ApprovalTitleViewHolderFactory APPROVING_TITLE = new ApprovalTitleViewHolderFactory(1);
    /**
     * Set once in the constructor; 0 selects the approved title and every other value the
     * approving title.
     */
    public final int kind;

    public ApprovalTitleViewHolderFactory(int i) {
        super(2);
        this.kind = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
                ViewGroup parent = (ViewGroup) viewGroup;
                Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Passing false leaves the view unattached, so the list that receives the holder
                // does the attaching itself.
                View inflate = layoutInflater2.inflate(R.layout.item_approved_statements_title, parent, false);
                if (inflate != null) {
                    return new TitleSubtitleViewHolder((TextView) inflate, (TextView) inflate, 1);
                }
                throw new NullPointerException("rootView");
            default:
                LayoutInflater layoutInflater3 = (LayoutInflater) layoutInflater;
                ViewGroup parent2 = (ViewGroup) viewGroup;
                Intrinsics.checkNotNullParameter(layoutInflater3, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent2, "parent");
                View inflate2 = layoutInflater3.inflate(R.layout.item_approving_statements_title, parent2, false);
                // Holds the id of the view being checked, so the error names the first one
                // missing; if the badge is absent, the message carries
                // bg_approving_statements_count.
                int i = R.id.bg_approving_statements_count;
                Badge badge = (Badge) ViewBindings.findChildViewById(inflate2, R.id.bg_approving_statements_count);
                if (badge != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate2;
                    // The title view is only checked for presence and is not kept in the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_approving_statements_title)) != null) {
                        return new BadgeRowBinding(linearLayout, badge);
                    }
                    i = R.id.tv_approving_statements_title;
                }
                String resourceName = inflate2.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
