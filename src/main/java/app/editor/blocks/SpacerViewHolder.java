package app.editor.blocks;

import android.view.View;

import androidx.recyclerview.widget.x1_2;

/**
 * Keeps only the adapter reference. The spacer view needs no child lookups.
 */
public final class SpacerViewHolder extends x1_2 {
    public final DelegateBinding adapter;

    public SpacerViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
