package withdrawalitems;

import app.ui.diff.DiffItem;

/**
 * The withdrawal screen's row that opens the limits and commissions (app.ui.mappers.StateReducer);
 * hasMax is set when a maximum withdrawal is known.
 */
public final class LimitItem implements DiffItem {
    public final boolean hasMax;

    public LimitItem(boolean hasMax) {
        this.hasMax = hasMax;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof LimitItem;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return other instanceof LimitItem && ((LimitItem) other).hasMax == hasMax;
    }
}
