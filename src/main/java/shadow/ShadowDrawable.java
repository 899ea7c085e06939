package shadow;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    // Cosine of 45 degrees, used to size the extra padding added for rounded corners.
    public static final double COS45 = Math.cos(Math.toRadians(45.0d));

    public static float getOffset(float f, float f2, boolean z) {
        return z ? (float) ((f2 * (1.0d - COS45)) + f) : f;
    }

    public static float getScaledOffset(float f, float f2, boolean z) {
        float f3 = f * 1.5f;
        return z ? (float) ((f2 * (1.0d - COS45)) + f3) : f3;
    }
}
