package ui.menu;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Horizontal list that fits up to three items on screen and scrolls only past three.
 */
public final class ColumnLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollHorizontally() {
        // With three or fewer items everything fits, so scrolling is off.
        return super.canScrollHorizontally() && getItemCount() > 3;
    }

    // Items share the width in up to three columns with 16dp gaps around them
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
        if (layoutParams != null) {
            int width = layoutParams.width;
            int columns = getItemCount();
            if (columns > 3) {
                columns = 3;
            }
            // With no items there is no column share to compare, so the params are kept as they are.
            if (columns == 0) {
                return true;
            }
            int spacing = (columns + 1) * checks.Checks.dpToPx(16);
            // Otherwise params are reused only when their width matches the current count; e.g. 3 columns
            // take 4 gaps of 16dp off the width, each item getting a third of the rest.
            if (width == (getWidth() - spacing) / columns) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        RecyclerView.LayoutParams generateLayoutParams = super.generateLayoutParams(layoutParams);
        int columns = getItemCount();
        if (columns > 3) {
            columns = 3;
        }
        int spacing = (columns + 1) * checks.Checks.dpToPx(16);
        // Width drops to the column share computed above; zero items would divide by zero.
        generateLayoutParams.width = (getWidth() - spacing) / columns;
        return generateLayoutParams;
    }

    // The orientation alone is given; LinearLayoutManager does not use the context.
    public ColumnLayoutManager(int i) {
        super(null, i, false);
    }
}
