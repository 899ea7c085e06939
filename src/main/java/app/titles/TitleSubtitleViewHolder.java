/*
 * View binding over a single TextView that serves as both the title and the subtitle view; the
 * static inflate builds it, and getRoot hands back that view.
 */
package app.titles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import taxi.caspiy.R;

public final class TitleSubtitleViewHolder implements ViewBinding {
    public final int rowId;
    public final TextView titleView;
    public final TextView subtitleView;

    public TitleSubtitleViewHolder(TextView titleView, TextView subtitleView, int rowId) {
        this.rowId = rowId;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates the badge (view_badge, a single TextView), adding it to parent when asked. */
    public static TitleSubtitleViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the TextView itself, which the cast needs;
        // with true, the parent would be returned instead. parent must be non-null when
        // attachToParent is true.
        TextView text = (TextView) inflater.inflate(R.layout.view_badge, parent, false);
        if (attachToParent) {
            parent.addView(text);
        }
        return new TitleSubtitleViewHolder(text, text, 0);
    }

    @Override // j3.a_2
    public final View getRoot() {
        // The switch has no cases, so rowId never affects the returned root.
        switch (this.rowId) {
        }
        return this.titleView;
    }
}
