/*
 * Static entry point for view helpers; it picks a platform-specific implementation once, when the
 * class loads, and forwards calls to it.
 */
package transition2;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.p3_2;

public abstract class ViewUtils {

    public static final ViewUtilsImpl viewUtilsImpl;
    public static final p3_2 translationAlphaProperty = new p3_2(6, Float.class, "translationAlpha");

    static {
        // API 29 and above get ViewUtilsApi29, while older versions use the base ViewUtilsImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            viewUtilsImpl = new ViewUtilsApi29();
        } else {
            viewUtilsImpl = new ViewUtilsImpl();
        }
        new p3_2(7, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        viewUtilsImpl.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
