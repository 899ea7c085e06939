package ru.tinkoff.acquiring.sdk.smartfield;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the card-acquiring SDK's edit text (the SDK is not served): a plain edit text with
 * the symbol limit that the app's input filter reads.
 */
public class AcqEditText extends AppCompatEditText {
    private int maxSymbols;

    public AcqEditText(Context context) {
        super(context);
    }

    public AcqEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getMaxSymbols() {
        return maxSymbols;
    }

    public final void setMaxSymbols(int maxSymbols) {
        this.maxSymbols = maxSymbols;
    }
}
