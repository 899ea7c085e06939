package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A challenge screen's button. The screen sets its background from the UI customization, as a
 * bitmap or a colour, each with a shaded copy that the button shows while it is pressed.
 */
public class SdkButton extends AppCompatButton {
    public BitmapDrawable bitmapDrawable;
    public BitmapDrawable shadedBitmapDrawable;
    public PaintDrawable colorDrawable;
    public PaintDrawable shadedColorDrawable;

    public SdkButton(Context context) {
        super(context);
    }

    public SdkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour darkened by the given percent. */
    public int shadeColor(int color, int percent) {
        float factor = (100 - percent) / 100f;
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * factor),
                (int) (Color.green(color) * factor), (int) (Color.blue(color) * factor));
    }

    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        Drawable normal = colorDrawable != null ? colorDrawable : bitmapDrawable;
        Drawable shaded = colorDrawable != null ? shadedColorDrawable : shadedBitmapDrawable;
        if (normal != null && shaded != null) {
            setBackground(pressed ? shaded : normal);
        }
    }
}
