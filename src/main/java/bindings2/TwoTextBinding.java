/*
 * Holds two text views set once by the constructor; getRoot returns the first, so this binding has
 * no separate container view.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding(TextView textView, TextView textView2) {
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.firstText;
    }
}
