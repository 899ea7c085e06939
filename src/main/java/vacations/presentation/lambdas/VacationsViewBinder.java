/*
 * Binds a fragment's root view into a CompanyListBinding by looking up six child views by ID in a
 * fixed order: progress card, company chooser toolbar, vacations list, swipe-refresh layout,
 * empty-state text and title text. The first missing view stops the lookup and raises a
 * NullPointerException naming its resource. The title is checked for presence but not kept in the
 * binding.
 */
package vacations.presentation.lambdas;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding2.CompanyListBinding;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class VacationsViewBinder extends Lambda implements Function1 {
    public VacationsViewBinder(int arity) {
        super(arity);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this binder must run while the
        // view exists.
        View view = fragment.requireView();
        // i is reassigned before each lookup so that, on failure, it still holds the ID that was
        // missing.
        int i = R.id.i_progress;
        View progressView = ViewBindings.findChildViewById(view, i);
        if (progressView != null) {
            CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
            i = R.id.layout_company_chooser_toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, i);
            if (toolbarView != null) {
                CompanyChooserBinding toolbarBinding = CompanyChooserBinding.bind(toolbarView);
                i = R.id.rv_vacations;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.srl_vacations;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        i = R.id.tv_vacations_empty;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tv_vacations_title;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                // The root is cast to ConstraintLayout, so a root of any other
                                // type throws ClassCastException.
                                return new CompanyListBinding(textView, (ConstraintLayout) view, recyclerView, swipeRefreshLayout, toolbarBinding, progressBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. For example, a layout without rv_vacations
        // reports that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
