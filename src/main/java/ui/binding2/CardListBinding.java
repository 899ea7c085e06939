/*
 * Groups a screen's views: a ConstraintLayout root, three CardBinding rows, a
 * CompanyChooserBinding and a SwipeRefreshLayout, all assigned once by the constructor. getRoot
 * returns the root layout, and each nested binding keeps its own root, reached through its field.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding4.CompanyChooserBinding;

public final class CardListBinding implements ViewBinding {
    public final CardBinding headerItem;
    public final ConstraintLayout rootView;
    public final CompanyChooserBinding emptyState;
    public final CardBinding firstItem;
    public final SwipeRefreshLayout refreshLayout;
    public final CardBinding secondItem;

    /**
     * The three CardBinding arguments fill headerItem, firstItem and secondItem in that order, and
     * the chooser argument sits between the first and the second.
     */
    public CardListBinding(ConstraintLayout constraintLayout, CardBinding cardBinding, CompanyChooserBinding companyChooserBinding, CardBinding cardBinding2, CardBinding cardBinding3, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = constraintLayout;
        this.headerItem = cardBinding;
        this.emptyState = companyChooserBinding;
        this.firstItem = cardBinding2;
        this.secondItem = cardBinding3;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
