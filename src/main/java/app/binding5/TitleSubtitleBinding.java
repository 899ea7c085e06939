package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a title and a subtitle TextView with no separate container: getRoot returns the title, so
 * the title view itself acts as the binding's root.
 */
public final class TitleSubtitleBinding implements ViewBinding {
    public final TextView subtitle;
    public final TextView title;

    public TitleSubtitleBinding(TextView textView, TextView textView2) {
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    public final View getRoot() {
        return this.title;
    }
}
