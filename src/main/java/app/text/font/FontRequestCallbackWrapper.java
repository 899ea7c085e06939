/*
 * Adapts the e1.b_2 font-request callback to an AmountFormatter. It records the outcome in the
 * TextAppearance before forwarding it. Both paths set fontLoaded, so later loadFont calls return
 * the stored typeface instead of loading again.
 */
package app.text.font;

import android.graphics.Typeface;

import fonts.AmountFormatter;

public final class FontRequestCallbackWrapper extends e1.b_2 {
    public final TextAppearance appearance;
    public final AmountFormatter callback;

    public FontRequestCallbackWrapper(TextAppearance textAppearance, AmountFormatter amountFormatter) {
        this.appearance = textAppearance;
        this.callback = amountFormatter;
    }

    @Override
    public final void h(int i) {
        // On failure the appearance keeps its current typeface. The reason code is forwarded
        // unchanged.
        this.appearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void i(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        // Reapplies the appearance's style bits to the fetched font, so a textStyle of 1 yields a
        // bold variant.
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        Typeface typeface2 = textAppearance.typeface;
        // Passes false, which separates this delayed delivery from the immediate true that
        // fetchFont sends.
        this.callback.onFontRetrieved(typeface2, false);
    }
}
