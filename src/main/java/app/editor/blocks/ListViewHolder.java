/*
 * Holds the views of one list row: the DelegateBinding passed in and its container layout, plus
 * data and style fields that the constructor does not fill in.
 */
package app.editor.blocks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import taxi.caspiy.R;

import work.upstarts.editorjskit.models.data.EJListData;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final DelegateBinding adapter;

    /**
     * Stays null until something assigns it.
     */
    public EJListData data;
    public String style;
    public final LinearLayout container;

    public ListViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Starts as an empty string, not null.
        this.style = "";
        View findViewById = view.findViewById(R.id.container);
        this.container = (LinearLayout) findViewById;
    }

}
