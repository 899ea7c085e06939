package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A challenge screen's entry box, whose cursor colour the UI customization may set. */
public class SdkEditText extends AppCompatEditText {

    public SdkEditText(Context context) {
        super(context);
    }

    public SdkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Needs API 29, where a text cursor drawable can be set. */
    public void setCursorColor(int color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        cursor.setSize(Math.round(2 * getResources().getDisplayMetrics().density), (int) getTextSize());
        setTextCursorDrawable(cursor);
    }
}
