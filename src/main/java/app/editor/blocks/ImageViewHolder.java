/*
 * Holds the views of one image row: the DelegateBinding passed in, the imageView and the
 * imageCaption text, each found once in the constructor.
 */
package app.editor.blocks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import taxi.caspiy.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final DelegateBinding adapter;

    public final ImageView image;
    public final TextView caption;

    public ImageViewHolder(DelegateBinding adapter, View view) {
        super(view);
        this.adapter = adapter;
        // A missing id leaves the field null, and a view of another class throws
        // ClassCastException on the cast.
        View findViewById =
            view.findViewById(R.id.imageView);
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.imageCaption);
        this.caption = (TextView) findViewById2;
    }

}
