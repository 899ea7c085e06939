/*
 * Progress dialog that swaps in its own layout on each show and fills it from fields set
 * beforehand. setTitle, setIcon and progressColor only store values. show then builds the layout,
 * reveals and fills the title, icon and spinner tint for those that are set, and records
 * startTime. show and dismiss share the dismissed flag, so only the first dismiss after each show
 * closes it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.lorvimex.tds.sdk.R;

public final class SdkProgressDialog extends ProgressDialog {
    public volatile boolean dismissed;
    public CharSequence title;
    public Drawable icon;
    public String progressColor;
    /**
     * Wall-clock milliseconds taken at the end of the latest show; 0 before any show.
     */
    public long startTime;

    public SdkProgressDialog(final Context context, final int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        // The volatile flag makes dismissal one-shot; later calls do nothing until the next
        // show.
        if (!dismissed) {
            dismissed = true;
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    /**
     * Both setters only store their values and do not forward them to the parent. show applies
     * them to its own layout, so values set after show wait until the next show.
     */
    @Override
    public void setIcon(final Drawable icon) {
        this.icon = icon;
    }

    @Override
    public void setTitle(final CharSequence title) {
        this.title = title;
    }

    @Override
    public void show() {
        // Resetting the flag lets the next dismiss go through.
        dismissed = false;
        super.show();
        // Called after super.show so the custom layout replaces the default content. The lookups
        // below depend on that layout.
        setContentView(R.layout.progress_dialog_layout);
        if (title != null) {
            final TextView textView = findViewById(R.id.tv_progress);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        }
        if (icon != null) {
            final ImageView image = findViewById(R.id.iv_progress);
            if (image != null) {
                image.setVisibility(View.VISIBLE);
                image.setImageDrawable(icon);
            }
        }

        final String color = progressColor;
        // The color string goes to Color.parseColor and tints the spinner by multiplying.
        if (color != null) {
            final ProgressBar progressBar = findViewById(R.id.progress_bar);
            if (progressBar != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        }

        startTime = System.currentTimeMillis();
    }
}
