/*
 * Reads text-appearance attributes from a style resource and resolves them into a Typeface and
 * TextPaint settings. A font resource is loaded synchronously by loadFont or asynchronously by
 * fetchFont. ensureTypeface fills in a system family when no font is available. The shared
 * fontLoaded flag stops repeated loading: once it is set, loadFont returns the cached typeface and
 * fetchFont reports it immediately.
 */
package app.text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import attrs.AttrIds;

import camera.Require;

import e1.p_2;

import fonts.AmountFormatter;

import resources.AmountConverter;

public final class TextAppearance {
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public float textSize;
    public Typeface typeface;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResId;
    public final String fontFamily;
    public boolean fontLoaded = false;

    public TextAppearance(Context context, int i) {
        // Each index matches a position in AttrIds.textAppearanceAttrs, so reordering that array
        // changes which value lands in each field.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, AttrIds.textAppearanceAttrs);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = AmountConverter.getColorStateList(context, obtainStyledAttributes, 3);
        AmountConverter.getColorStateList(context, obtainStyledAttributes, 4);
        AmountConverter.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The default of 1 maps to SANS_SERIF in ensureTypeface.
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // Index 12 takes precedence over 10 when set. The font resource id and the family string
        // both come from the chosen index.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontResId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = AmountConverter.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        // Letter spacing comes from a separate attribute array. hasLetterSpacing records whether
        // the style set it, so applyTypeface leaves the paint's spacing alone otherwise.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, AttrIds.letterSpacingAttrs);
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void ensureTypeface() {
        // A family name is tried first, keeping any typeface already set or loaded.
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            // Falls back to a system family chosen by the typeface index
            int i2 = this.typefaceIndex;
            if (i2 == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i2 == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i2 == 3) {
                this.typeface = Typeface.MONOSPACE;
            } else {
                this.typeface = Typeface.DEFAULT;
            }
            // Applies the style bits to the chosen base. For example, typefaceIndex 3 with
            // textStyle 2 gives italic monospace.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips font loading and goes straight to the ensureTypeface
        // fallback.
        if (!context.isRestricted()) {
            try {
                Typeface font = p_2.b(context, this.fontResId);
                this.typeface = font;
                // A null result leaves typeface null, so ensureTypeface below fills it in.
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e2) {
                // A missing or unsupported font falls back silently; any other exception is also
                // logged.
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        ensureTypeface();
        // Set even when loading failed, so later calls do not retry and return the fallback
        // instead.
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, AmountFormatter amountFormatter) {
        if (hasFontResource(context)) {
            loadFont(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontResId;
        // With no font resource there is nothing to fetch, so the typeface already resolved above
        // is final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            // true marks a result delivered synchronously, before fetchFont returns.
            amountFormatter.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            e1.b_2 callbackWrapper = new FontRequestCallbackWrapper(this, amountFormatter);
            ThreadLocal threadLocal = p_2.a;
            if (context.isRestricted()) {
                // A restricted context reports through the wrapper's d with -4 and does not call
                // p_2.c.
                callbackWrapper.d(-4);
            } else {
                p_2.c(context, i, new TypedValue(), 0, callbackWrapper, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // A resource that is not found reports failure code 1; any other exception reports -3.
            // Both mark fontLoaded so the request is not repeated.
            this.fontLoaded = true;
            amountFormatter.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            amountFormatter.onFontRetrievalFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        if (this.fontResId != 0) {
            ThreadLocal threadLocal = p_2.a;
            if (!context.isRestricted()) {
                // With a null callback, p_2.c is called only to find out whether the resource
                // resolves. True requires a nonzero id, an unrestricted context and a non-null
                // result.
                return p_2.c(context, this.fontResId, new TypedValue(), 0, null, false, true) != null;
            }
        }
        return false;
    }

    public final void applyDrawState(Context context, TextPaint textPaint, AmountFormatter amountFormatter) {
        applyToPaint(context, textPaint, amountFormatter);
        ColorStateList colorStateList = this.textColor;
        // Picks the colour for the paint's current drawable state. It defaults to opaque black
        // (0xFF000000) when no text colour is set, and the shadow defaults to 0 (transparent).
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyToPaint(Context context, TextPaint textPaint, AmountFormatter amountFormatter) {
        // A resolvable font resource is loaded synchronously and applied once. Otherwise the
        // fallback is applied now and a fetch reapplies the retrieved font through
        // TextPaintCallback.
        if (hasFontResource(context)) {
            applyTypeface(context, textPaint, loadFont(context));
            return;
        }
        ensureTypeface();
        applyTypeface(context, textPaint, this.typeface);
        fetchFont(context, new TextPaintCallback(this, context, textPaint, amountFormatter));
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // The weight-adjusted typeface is used only when adjustFontWeight returns non-null.
        Typeface adjusted = Require.adjustFontWeight(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Style bits requested but missing from the typeface are faked. With textStyle 3 and a
        // bold typeface (style 1), i is 2, so there is no fake bold and the skew is -0.25.
        int i = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * Declared last but assigned in the constructor, before any apply call reads it.
     */
    public final boolean hasLetterSpacing;
}
