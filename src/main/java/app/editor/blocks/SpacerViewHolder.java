/*
 * Keeps only the DelegateBinding passed in, because the spacer row looks up no child views.
 */
package app.editor.blocks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public final DelegateBinding adapter;

    public SpacerViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
