/*
 * Wraps one final boolean that gates its instance helpers, set by the constructor that runs: a
 * direct value, a config lookup, a lookup chosen by an int code, or false for the no-argument and
 * Object forms. When the flag is on, the iterable hook swaps its element for element.a() and the
 * two request checks scan for torch or flash; when it is off, both checks return false at once.
 */
package camera.quirks;

import android.hardware.camera2.CaptureRequest;
import android.os.Looper;

import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.v0_2;
import androidx.camera.core.impl.v_2;
import androidx.camera.core.impl.x_2;

import kotlin.collections.EmptyList;

import com.google.android.gms.internal.measurement.x4_2;

import f0.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import v.e0_2;
import v.g0_2;
import v.h0_2;
import v.k_2;

public final class CodecQuirks implements zh.a_2 {

    public final boolean stopCaptureWithSessionQuirkEnabled;

    public CodecQuirks(boolean enabled) {
        this.stopCaptureWithSessionQuirkEnabled = enabled;
    }

    @Override
    public final Iterable a(Object o) {
        dg.c_2 element = (dg.c_2) o;
        Collection t;
        int ignored = ih.e_2.a;
        if (this.stopCaptureWithSessionQuirkEnabled && element != null) {
            element = element.a();
        }
        // Falls back to Kotlin's EmptyList when the element, after any swap, is null or its t() is
        // null, so the result is never null.
        return (element == null || (t = element.t()) == null) ? EmptyList.INSTANCE : (Iterable) t;
    }

    public final boolean isTorchRequested(ArrayList requestBuilder, boolean z) {
        if (!this.stopCaptureWithSessionQuirkEnabled || !z) {
            return false;
        }
        Iterator it = requestBuilder.iterator();
        while (it.hasNext()) {
            // FLASH_MODE 2 is CaptureRequest.FLASH_MODE_TORCH; a request without the key gives
            // null and is skipped, so one torch request anywhere in the list makes the result
            // true.
            Integer flashMode = ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode.intValue() == 2) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAeFlashRequested(ArrayList arrayList, boolean z) {
        if (!this.stopCaptureWithSessionQuirkEnabled || !z) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // AE modes 2 and 3 are ON_AUTO_FLASH and ON_ALWAYS_FLASH; OFF (0) or ON (1) keeps the
            // scan going.
            int aeMode = ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE).intValue();
            if (aeMode == 2 || aeMode == 3) {
                return true;
            }
        }
        return false;
    }

    public CodecQuirks() {
        Object ignored = x4_2.g;
        this.stopCaptureWithSessionQuirkEnabled = false;
    }

    public CodecQuirks(int i) {
        // Codes 1, 3 and 4 each test a different class for a non-null result; 2 and every unlisted
        // code fall through to the e0_2 lookup, so 7, for example, behaves like 2.
        switch (i) {
            case 1:
                this.stopCaptureWithSessionQuirkEnabled = k_2.a.c(g0_2.class) != null;
                break;
            case 2:
            default:
                this.stopCaptureWithSessionQuirkEnabled = k_2.a.c(e0_2.class) != null;
                break;
            case 3:
                this.stopCaptureWithSessionQuirkEnabled = f0.b_2.a.c(f0.e_2.class) != null;
                break;
            case 4:
                this.stopCaptureWithSessionQuirkEnabled = f0.b_2.a.c(h_2.class) != null;
                break;
        }
    }

    public CodecQuirks(v0_2 cameraDeviceConfig) {
        this.stopCaptureWithSessionQuirkEnabled = cameraDeviceConfig.a(h0_2.class);
    }

    public CodecQuirks(Object o) {
        this.stopCaptureWithSessionQuirkEnabled = false;
    }

    // Copies the given config and forces the flash mode off.
    public static x_2 withFlashOff(x_2 deferrableSurfaces) {
        v_2 builder = new v_2();
        builder.c = deferrableSurfaces.c;
        for (Iterator iterator = Collections.unmodifiableList(deferrableSurfaces.a).iterator(); iterator.hasNext();) {
            c0_2 surface = (c0_2) iterator.next();
            builder.a.add(surface);
        }
        builder.c(deferrableSurfaces.b);
        r.a_2 options = new r.a_2(0);
        options.d(CaptureRequest.FLASH_MODE, 0);
        builder.c(options.b());
        return builder.d();
    }

    public static boolean isMainThread() {
        // Looper.myLooper() is null on a thread without a looper, which compares unequal to the
        // main looper and gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
