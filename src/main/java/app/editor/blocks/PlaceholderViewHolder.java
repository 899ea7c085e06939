package app.editor.blocks;

import android.view.View;

import androidx.recyclerview.widget.x1_2;

/**
 * Holds an item view with no child view lookups and no adapter reference.
 */
public final class PlaceholderViewHolder extends x1_2 {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

}
