/*
 * Holds the views of one header row: the DelegateBinding passed in, the item view and the headerTv
 * view, found once in the constructor.
 */
package app.editor.blocks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import taxi.caspiy.R;

import work.upstarts.editorjskit.ui.views.HeaderTextView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final DelegateBinding adapter;

    /**
     * This field hides the public itemView of RecyclerView.ViewHolder, and both are given the same
     * view.
     */
    public final View itemView;

    public final HeaderTextView headerText;

    public HeaderViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.itemView = view;
        // If the layout lacks headerTv this stays null; a view of another class there throws
        // ClassCastException.
        View findViewById = view.findViewById(R.id.headerTv);
        this.headerText = (HeaderTextView) findViewById;
    }

}
