/*
 * View binding for a LinearLayout root that holds an included progress card binding and a
 * RecyclerView; the constructor stores the three views and getRoot returns the LinearLayout.
 */
package referrals.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;

import androidx.viewbinding.ViewBinding;

public final class LinearListBinding implements ViewBinding {
    public final CardProgressBinding includedLayout;
    public final RecyclerView list;
    public final LinearLayout root;

    public LinearListBinding(LinearLayout linearLayout, CardProgressBinding cardProgressBinding, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.includedLayout = cardProgressBinding;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
