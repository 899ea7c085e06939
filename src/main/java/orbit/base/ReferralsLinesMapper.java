/*
 * One Function1 class with three roles chosen by kind. Kind 0 reduces the lines state to loading,
 * and kind 1 reduces it to not loading; both keep the current lines. Any other kind binds a
 * fragment's view into a ReferralsLinesBinding by looking up the progress card, the list and the
 * toolbar in that order, and it throws NullPointerException naming the first view it cannot find.
 */
package orbit.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.CardProgressBinding;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import referrals.lines.ReferralsLinesBinding;

import taxi.caspiy.R;

public final class ReferralsLinesMapper extends Lambda implements Function1 {
    /**
     * Kind 1 is the reducer that sets isLoading to false.
     */
    public static final ReferralsLinesMapper HIDE_LOADING = new ReferralsLinesMapper(1);
    /**
     * Kind 0 is the reducer that sets isLoading to true.
     */
    public static final ReferralsLinesMapper SHOW_LOADING = new ReferralsLinesMapper(0);
    public final int kind;

    public ReferralsLinesMapper(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Only kinds 0 and 1 reach this method. Mask 1 makes copy keep state.lines, so the null list
     * is ignored and only the flag changes; for example, lines [a, b] with false become lines [a,
     * b] with true under kind 0.
     */
    public final ReferralsLinesState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ReferralsLinesState.copy((ReferralsLinesState) simpleContext.state, null, true, 1);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ReferralsLinesState.copy((ReferralsLinesState) simpleContext.state, null, false, 1);
        }
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // i holds the id of the view currently being looked up, so the exception below
                // names the view that is missing.
                int i = R.id.layout_referrals_line_progress;
                View findViewById = ViewBindings.findChildViewById(view, R.id.layout_referrals_line_progress);
                if (findViewById != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(findViewById);
                    int i2 = R.id.rv_referrals_lines;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_referrals_lines);
                    if (recyclerView != null) {
                        i2 = R.id.tb_referrals_lines;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_referrals_lines);
                        if (materialToolbar != null) {
                            // The cast requires the fragment's root view to be a ConstraintLayout.
                            return new ReferralsLinesBinding((ConstraintLayout) view, bind, recyclerView, materialToolbar);
                        }
                    }
                    // This is reached when the list or the toolbar lookup fails; i2 then holds
                    // that view's id.
                    i = i2;
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
