/*
 * Function1 that turns a fragment into a ListViewHolder around the View returned by the fragment's
 * V(). That View must be a RecyclerView, or the cast throws ClassCastException.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import bindings.ListViewHolder;

public final class RecyclerViewProvider extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = fragment.V();
        return new ListViewHolder((RecyclerView) view);
    }

    /**
     * The int is the arity handed to Kotlin's Lambda.
     */
    public RecyclerViewProvider(int i) {
        super(i);
    }

}
