/*
 * Exposes a shared 320x240 Size and a b0.d_2 built with false, plus a per-instance field holding
 * k_2.a.c(c0_2.class) cast to c0_2.
 */
package camera.quirks;

import android.util.Size;

import v.c0_2;
import v.k_2;

public final class CameraDefaults {

    public static final Size DEFAULT_RESOLUTION = new Size(320, 240);
    public static final b0.d_2 DEFAULT_CONFIG = new b0.d_2(false);

    public final c0_2 deviceQuirk = (c0_2) k_2.a.c(c0_2.class);
}
