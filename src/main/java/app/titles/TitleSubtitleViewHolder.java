package app.titles;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleViewHolder implements ViewBinding {
    public final int rowId;
    public final TextView titleView;
    public final TextView subtitleView;

    public TitleSubtitleViewHolder(TextView titleView, TextView subtitleView, int rowId) {
        this.rowId = rowId;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The switch has no cases, so the title view is always returned whatever the row id.
     */
    @Override // j3.a_2
    public final View getRoot() {
        switch (this.rowId) {
        }
        return this.titleView;
    }
}
