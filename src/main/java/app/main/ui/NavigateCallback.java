/*
 * Wraps badge updates of the main fragment as a two-argument function. The index chosen at
 * construction fixes which bottom-navigation destination id gets the badge, and invoke forwards
 * the visibility flag and optional count to the fragment's static updateBadge.
 */
package app.main.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ru.selvotec.features.main.presentation.MainFragment;

import taxi.caspiy.R;

/**
 * Badge update callback for navigation destinations.
 *
 * <p>Instances:<br>
 * - index 0: updateBadge(Boolean, Int?) — documents_graph badge<br>
 * - index 1: updateBadge(Boolean, Int?) — nav_statements badge<br>
 * - other indexes: updateBadge(Boolean, Int?) — nav_orders badge
 */
public final class NavigateCallback extends Lambda implements Function2 {

    public final int index;
    public final MainFragment fragment;

    public NavigateCallback(MainFragment fragment, int index) {
        super(2);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 0 targets documents_graph, 1 targets nav_statements, and any other value targets
     * nav_orders. The count may be null and is passed on unchanged.
     */
    public final void updateBadge(boolean visible, Integer count) {
        MainFragment f = fragment;
        switch (index) {
            case 0:
                MainFragment.updateBadge(f, R.id.documents_graph, visible, count);
                return;
            case 1:
                MainFragment.updateBadge(f, R.id.nav_statements, visible, count);
                return;
            default:
                MainFragment.updateBadge(f, R.id.nav_orders, visible, count);
                return;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // The first argument is unboxed to a primitive boolean, so a null there throws
                // NullPointerException, while a null count is allowed.
                updateBadge((Boolean) p1, (Integer) p2);
                return unit;
            case 1:
                updateBadge((Boolean) p1, (Integer) p2);
                return unit;
            default:
                updateBadge((Boolean) p1, (Integer) p2);
                return unit;
        }
    }
}
