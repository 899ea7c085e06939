/*
 * Font callback that hands a typeface to the holder's text helper. It passes the typeface to the
 * helper's j and calls h(false) only when j returns true. A failed retrieval reuses the typeface
 * given at construction. Setting cancelled makes both callbacks do nothing.
 */
package app.text.font;

import android.graphics.Typeface;

import androidx.appcompat.app.y0_2;

import fonts.AmountFormatter;

public final class AppearanceFontCallback extends AmountFormatter {
    /**
     * Written from outside this class. Once true, late font results are ignored.
     */
    public boolean cancelled;
    public final y0_2 holder;
    public final Typeface typeface;

    public AppearanceFontCallback(y0_2 holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }
        // Falls back to the typeface given at construction
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.holder.b;
        if (textHelper.j(this.typeface)) {
            textHelper.h(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (this.cancelled) {
            return;
        }
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.holder.b;
        // Same path as the failure case, but with the retrieved typeface. The boolean argument is
        // ignored.
        if (textHelper.j(typeface)) {
            textHelper.h(false);
        }
    }
}
