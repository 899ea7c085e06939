/*
 * Reads and writes a view's transition alpha, falling back to plain alpha when the platform lacks
 * those methods.
 */
package transition2;

import android.view.View;

import app.util.ActsInfoMapper;

public abstract class ViewUtilsBase extends ActsInfoMapper {
    public static boolean sTransitionAlphaSupported = true;

    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                // The static flag is cleared on the first NoSuchMethodError, so every later get or
                // set on any instance goes straight to getAlpha or setAlpha.
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }
    public void setTransitionAlpha(View view, float f) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    public ViewUtilsBase() {
        super(0);
    }
}
