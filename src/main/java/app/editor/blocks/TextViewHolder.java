/*
 * Holds the views of one text row: the DelegateBinding passed in and the paragraphTv text view,
 * found once in the constructor and cast to TextView.
 */
package app.editor.blocks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import taxi.caspiy.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final DelegateBinding adapter;

    public final TextView paragraph;

    public TextViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.paragraphTv);
        this.paragraph = (TextView) findViewById;
    }

}
