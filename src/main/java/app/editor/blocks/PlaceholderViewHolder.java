/*
 * Wraps an item view for a row and keeps no fields of its own.
 */
package app.editor.blocks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

}
