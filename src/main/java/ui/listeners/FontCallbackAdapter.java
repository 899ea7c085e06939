/*
 * Font-loading callback whose kind picks the target. Kind 0 refreshes a Chip once a font arrives
 * and ignores a failed load. Any other kind sets e on an i_2 instance and, when get on its f field
 * returns non-null, calls a on that h_2 object.
 */
package ui.listeners;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.h_2;
import com.google.android.material.internal.i_2;

import formatting.AmountFormatter;

public final class FontCallbackAdapter extends AmountFormatter {
    public final int kind;
    public final Object target;

    public FontCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontFailed(int reason) {
        switch (this.kind) {
            case 0:
                break;
            default:
                i_2 helper = (i_2) this.target;
                helper.e = true;
                h_2 delegate = (h_2) helper.f.get();
                if (delegate != null) {
                    delegate.a();
                }
                break;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean synchronous) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContent chipContent = chip.e;
                // Setting the text again makes the chip render with the new typeface. It uses
                // customText when useCustomText is set. requestLayout and invalidate then
                // remeasure and redraw the chip.
                chip.setText(chipContent.useCustomText ? chipContent.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous load is skipped, so only fonts that arrive asynchronously set e
                // and call a.
                if (!synchronous) {
                    i_2 helper = (i_2) this.target;
                    helper.e = true;
                    h_2 delegate = (h_2) helper.f.get();
                    if (delegate != null) {
                        delegate.a();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
