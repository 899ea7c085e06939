/*
 * Static helpers that derive ripple colour state lists from a view's colour list. createStateList
 * samples the source at selected+pressed, focused and pressed and maps those colours onto
 * selected, focused and default entries, with resolveColor doubling each alpha.
 * ensureNonTransparentDefault turns a null list into a transparent one and warns on older
 * platforms. hasEnabledInteractiveState decides whether a drawable state should show a ripple at
 * all.
 */
package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors {

    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList createStateList(ColorStateList colorStateList) {
        // Entries are matched in order, so selected wins over focused. StateSet.NOTHING catches
        // every other state with the pressed colour.
        return new ColorStateList(
                new int[][]{
                        STATE_SELECTED,
                        STATE_FOCUSED,
                        StateSet.NOTHING
                },
                new int[]{
                        resolveColor(colorStateList, STATE_SELECTED_PRESSED),
                        resolveColor(colorStateList, STATE_FOCUSED),
                        resolveColor(colorStateList, STATE_PRESSED)
                });
    }

    public static int resolveColor(ColorStateList colorStateList, int[] iArr) {
        int colorForState;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        // Doubles the alpha, capped at 255, and keeps the RGB: alpha 0x40 becomes 0x80 and 0x90
        // becomes 0xFF. A null list yields 0, which stays fully transparent.
        return ColorUtils.setAlphaComponent(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static ColorStateList ensureNonTransparentDefault(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On SDK 27 and below, the warning fires only when the default colour is fully
            // transparent while the enabled+pressed colour is not. The list is returned unchanged
            // either way.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // Null becomes a single fully transparent colour, so this method never returns null.
        return ColorStateList.valueOf(0);
    }

    /**
     * Returns whether the array contains an interactive state where the ripple should be shown. For example, a view
     * in only the {@code state_checked} state should not show a ripple.
     */
    public static boolean hasEnabledInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            if (i == android.R.attr.state_enabled) {
                z = true;
            } else if (i == android.R.attr.state_focused
                    || i == android.R.attr.state_pressed
                    || i == android.R.attr.state_hovered) {
                z2 = true;
            }
        }
        // Both flags are needed. {state_enabled, state_pressed} gives true, while {state_pressed}
        // alone or {state_enabled, state_checked} gives false.
        return z && z2;
    }
}
