/*
 * Font callback used by applyToPaint. It applies the retrieved typeface to the saved paint, then
 * forwards the result to the caller's callback. Failures are forwarded without touching the paint,
 * which keeps the fallback typeface it already has.
 */
package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fonts.AmountFormatter;

public final class TextPaintCallback extends AmountFormatter {
    public final TextPaint paint;
    public final Context context;
    public final TextAppearance appearance;
    public final AmountFormatter callback;

    public TextPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, AmountFormatter amountFormatter) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = amountFormatter;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The paint is updated before the outer callback runs, so that callback sees the new
        // typeface. The z flag passes through unchanged.
        this.appearance.applyTypeface(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
