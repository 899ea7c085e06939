package ru.tinkoff.acquiring.sdk.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the card-acquiring SDK's pay button with a progress state (the SDK is not served):
 * the app only finds and holds it, so it is a plain FrameLayout.
 */
public class LoaderButton extends FrameLayout {
    public LoaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
