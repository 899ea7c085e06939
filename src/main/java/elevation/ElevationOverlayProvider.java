/*
 * Tints a surface colour to show elevation, using theme attributes that are read once when the
 * provider is built. applyElevation changes only colours whose opaque form equals colorSurface,
 * and only when elevationOverlayEnabled is true; every other colour is returned as it came in. The
 * overlay strength is derived from the elevation in dp, an optional accent is composited on top,
 * and the input's alpha is restored at the end.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import taxi.caspiy.R;

import util.BundleUtils;

public final class ElevationOverlayProvider {
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Evaluates to 5 and is used as the alpha of the accent tint.
     */
    public static final int OVERLAY_ELEVATION_THRESHOLD = (int) Math.round(5.1d);

    public ElevationOverlayProvider(Context context) {
        // Each attribute falls back to false or 0 when the theme does not define it. An accent of
        // 0 switches the accent step off.
        boolean enabled = BundleUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = BundleUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = BundleUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = BundleUtils.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int applyElevation(int color, float elevation) {
        // Alpha is forced to 255 before the comparison, so a translucent surface colour still
        // matches.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
            float elevationFactor;
            float density = this.density;
            // Zero or negative elevation or density gives a factor of 0, which also skips the
            // accent step.
            if (density <= 0.0f || elevation <= 0.0f) {
                elevationFactor = 0.0f;
            } else {
                // Overlay strength grows logarithmically with the elevation in dp, capped at 1.
                double log1p = Math.log1p((double) (elevation / density));
                // For example, elevation 8 at density 2 is 4 dp; ln(5) ≈ 1.609, times 4.5 plus 2
                // gives about 9.24, so the factor is 0.0924.
                elevationFactor = Math.min((((float) log1p) * 4.5f + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(color);
            int colorSurfaceOverlaid = BundleUtils.layer(ColorUtils.setAlphaComponent(color, 255), elevationFactor, this.overlayColor);
            if (elevationFactor > 0.0f && this.accentColor != 0) {
                colorSurfaceOverlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, OVERLAY_ELEVATION_THRESHOLD), colorSurfaceOverlaid);
            }
            return ColorUtils.setAlphaComponent(colorSurfaceOverlaid, alpha);
        }
        return color;
    }
}
