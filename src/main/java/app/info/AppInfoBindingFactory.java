/*
 * Builds a MainScreenBinding from a fragment's root view by looking up five required children in a
 * fixed order: the light progress layout, the progress card, the list, the swipe-refresh layout
 * and the toolbar. Each child found is bound or cast, and the next one is looked up only if the
 * previous one exists. The first missing child stops the chain with an exception that names its
 * resource.
 */
package app.info;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.ui.binding2.MainScreenBinding;
import taxi.caspiy.R;
import app.binding4.CardProgressBinding;
import app.binding4.MultiLayoutBinding;

/**
 * Создаёт binding экрана из корневого view фрагмента.
 */
public final class AppInfoBindingFactory extends Lambda implements Function1 {
    public AppInfoBindingFactory(int arity) {
        super(arity);
    }

    @NotNull
    public final MainScreenBinding invoke(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view, so this must run only after the view
        // exists.
        View v = fragment.requireView();
        // id is updated before each lookup, so on fall-through it holds the id of the view that
        // was missing.
        int id = R.id.layout_app_info_light_progress;
        View lightProgressView = ViewBindings.findChildViewById(v, R.id.layout_app_info_light_progress);
        if (lightProgressView != null) {
            MultiLayoutBinding lightProgressBinding = MultiLayoutBinding.bindProgress(lightProgressView);
            id = R.id.layout_app_info_progress;
            View progressView = ViewBindings.findChildViewById(v, R.id.layout_app_info_progress);
            if (progressView != null) {
                CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                id = R.id.rv_app_info;
                RecyclerView rvAppInfo = (RecyclerView) ViewBindings.findChildViewById(v, R.id.rv_app_info);
                if (rvAppInfo != null) {
                    id = R.id.srl_app_info;
                    SwipeRefreshLayout srlAppInfo = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, R.id.srl_app_info);
                    if (srlAppInfo != null) {
                        id = R.id.tb_app_info;
                        MaterialToolbar tbAppInfo = (MaterialToolbar) ViewBindings.findChildViewById(v, R.id.tb_app_info);
                        if (tbAppInfo != null) {
                            // The root itself is cast to ConstraintLayout, so a root of another
                            // type fails with ClassCastException rather than with the message
                            // below.
                            return new MainScreenBinding((ConstraintLayout) v, lightProgressBinding, progressBinding, rvAppInfo, srlAppInfo, tbAppInfo);
                        }
                    }
                }
            }
        }

        // Example: if the list view is absent, id is R.id.rv_app_info when control reaches here,
        // and the message ends with that id's full resource name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    @Override
    public Object invoke(Object fragment) {
        return this.invoke((Fragment) fragment);
    }
}
