/*
 * Wraps a Context in a ThemeWrapperContext that carries the materialThemeOverlay style resolved
 * for a view, then reapplies the view's own theme on top. When no overlay is set, or the context
 * already is a wrapper for that same overlay, the original context is returned unchanged.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import taxi.caspiy.R;

import themes.ThemeWrapperContext;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    /**
     * Common logic for applying a theme overlay.
     */
    public static Context applyThemeOverlay(Context context,
                                            AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a;
        int materialThemeOverlay;
        // The overlay is resolved from attrs and the default style arguments; index 0 is the only
        // entry of overlayAttrs, and 0 means none is set.
        a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        materialThemeOverlay = a.getResourceId(0, 0);
        a.recycle();
        if (materialThemeOverlay != 0 && !preventApplyMaterialThemeOverlay(context, materialThemeOverlay)) {
            ThemeWrapperContext wrapped = new ThemeWrapperContext(context, materialThemeOverlay);
            // Theme attributes are read from attrs alone: index 0 is android:theme and index 1 is
            // the app theme attribute.
            TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int theme = themeArray.getResourceId(0, 0);
            int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme has priority over the app theme attribute
            if (theme == 0) {
                theme = appTheme;
            }
            if (theme != 0) {
                // Applied with force set to true, so the view's theme wins where it and the
                // overlay set the same value; for example, with android:theme unset and the app
                // theme set, the app theme is applied.
                wrapped.getTheme().applyStyle(theme, true);
            }
            return wrapped;
        } else {
            return context;
        }
    }

    /**
     * Stops a second wrap when the context already carries this exact overlay, so applying it
     * twice does not nest two identical wrappers.
     */
    private static boolean preventApplyMaterialThemeOverlay(Context context,
                                                            int materialThemeOverlay) {
        return context instanceof ThemeWrapperContext
                && ((ThemeWrapperContext) context).themeResId == materialThemeOverlay;
    }
}
