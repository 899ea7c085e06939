/*
 * Provides two shared one-argument callbacks whose behaviour is picked by the $id set in the
 * constructor. Id 0 only checks that an AdapterDelegateViewBindingViewHolder is non-null and
 * returns Unit. Id 1 hands a parent ViewGroup to Inflaters.inflaterFrom and returns its result.
 * Any other id looks up the required child views in a fragment's root view and wraps them in a
 * DocumentTypesBinding, throwing when one of them is absent.
 */
package documents.copysigns;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.DocumentTypesBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import inflation.Inflaters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.binding4.CardProgressBinding;

import taxi.caspiy.R;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

public final class CopySignsBinderFactory extends Lambda implements Function1 {
    /**
     * Selects the branch that invoke takes, and stays fixed for the object's life.
     */
    public final int $id;

    /**
     * Shared id-0 instance, reused so that no new object is built per call.
     */
    public static final CopySignsBinderFactory delegateFactory;
    public static final CopySignsBinderFactory viewFactory;

    static {
        delegateFactory = new CopySignsBinderFactory(0);
        viewFactory = new CopySignsBinderFactory(1);
    }

    public CopySignsBinderFactory(int i) {
        super(1);
        this.$id = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The cast throws ClassCastException for any other argument type, and a null
                // argument fails the check.
                Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegate");
                return unit;
            case 1:
                return Inflaters.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.requireView();
                // i2 always holds the id being searched for. So if progress is found but rv_items
                // is not, the exception names rv_items.
                int i2 = R.id.progress;
                View view2 = ViewBindings.findChildViewById(view, R.id.progress);
                if (view2 != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(view2);
                    i2 = R.id.rv_items;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                    if (recyclerView != null) {
                        i2 = R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (materialToolbar != null) {
                            // The root view is cast to LinearLayout, so a layout with a different
                            // root type fails with ClassCastException.
                            return new DocumentTypesBinding((LinearLayout) view, bind, recyclerView);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }
}
