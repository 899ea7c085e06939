/*
 * Keeps a LinearLayout root and two TextViews; the second and third constructor arguments become
 * firstText and secondText in that order, and both share one type, so the compiler will not catch
 * a swap.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
    public final TextView firstText;
    public final LinearLayout rootView;
    public final TextView secondText;

    public LinearTextPairBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
