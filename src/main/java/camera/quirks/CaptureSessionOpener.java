/*
 * Decides at construction, from the config's a(h_2.class), whether releaseFuture comes from n0_2.z
 * over this object or from d0.f_2.d(null), and builds session futures through a static helper. The
 * helper gathers each job's n() result into one list, wraps that list in a k_2, then chains an
 * n1_2 step carrying the validator, device, session and list.
 */
package camera.quirks;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.v0_2;

import d0.k_2;

import g5.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.n1_2;
import app.core.u_2;
import app.core.w1_2;
import app.core.x1_2;

import util.future.i_2;

import u.t_2;

import v.h_2;

public final class CaptureSessionOpener {

    public i_2 captureSession;
    public boolean isReleased;
    public final Object lock = new Object();
    public final u_2 stateCallback = new u_2(this);
    public final boolean isCaptureSessionOpenerQuirkEnabled;
    public final w9.a_2 releaseFuture;

    public CaptureSessionOpener(v0_2 cameraDeviceConfig) {
        // The flag is assigned inside the condition, so it is set before releaseFuture, and both
        // final fields are fixed in one expression.
        releaseFuture = (isCaptureSessionOpenerQuirkEnabled = cameraDeviceConfig.a(h_2.class))
                ? n0_2.z(new s.e_2(5, this))
                : d0.f_2.d(null);
    }

    public static d0.d_2 createCaptureSessionFuture(CameraDevice cameraDevice, x1_2 sessionConfigValidator,
            t_2 cameraCaptureSession, List list, ArrayList captureRequestJobs) {
        ArrayList arrayList = new ArrayList();
        Iterator it = captureRequestJobs.iterator();
        while (it.hasNext()) {
            w1_2 job = (w1_2) it.next();
            arrayList.add(job.n());
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        c0.a_2 executor = ma.b_2.p();
        d0.d_2 jobsFuture = d0.d_2.b(new k_2(arrayList2, false, executor));
        n1_2 openSession = new n1_2(sessionConfigValidator, cameraDevice, cameraCaptureSession, list);
        c0.a_2 executor2 = ma.b_2.p();
        // The jobs future and the n1_2 step are joined by d0.f_2.g on a second executor from
        // ma.b_2.p(), and that joined future is what callers receive.
        return d0.f_2.g(jobsFuture, openSession, executor2);
    }
}
