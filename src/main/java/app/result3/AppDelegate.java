/*
 * Serves several unrelated roles through one class, with kind and the object in value deciding
 * which methods make sense. Those roles are an annotation map keyed by annotation type (kind 26),
 * a byte reader over an InputStream, a camera options bundle that gets a target class and id and
 * is built into an e0_2 configuration (kind 7), and forwarding targets for menu, toolbar,
 * window-inset, connection and image-loading callbacks. Each method casts value to the type its
 * role needs, so calling a method meant for another role throws ClassCastException.
 */
package app.result3;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Rational;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.z0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a4_2;
import androidx.appcompat.widget.q_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.z_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.ConnectionResult;

import e0.h_2;

import e1.g_2;

import j7.l_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import k.m_2;
import k.o_2;

import ui.animation.a1_2;
import ui.animation.j2_2;
import ui.animation.m2_2;
import ui.animation.w_2;

import glide.loader.a0_2;
import glide.loader.b0_2;
import glide.loader.j0_2;
import glide.loader.k0_2;
import glide.loader.p_2;

import o.s_2;

import q4.j_2;
import q4.k_2;

import serialization.introspect.f0_2;
import serialization.introspect.i_2;
import serialization.introspect.l0_2;
import serialization.introspect.m0_2;

import camera.e0_2;

// The role of an instance, and the type held in value, is selected by kind.
public class AppDelegate implements androidx.appcompat.app.c_2, a4_2, m_2, w0_2, k1_2, w_2, f1.m_2, t2.c_2, n4.e_2, b0_2, k0_2, k_2, h6.a_2, l0_2, k7.d_2, k7.c_2 {
    public int kind;
    public Object value;

    public AppDelegate() {
        this.kind = 22;
        this.value = new l4.e_2(this);
    }

    /**
     * Returns the other argument as is, possibly null, when either side is null or has an empty
     * map. When both have entries it builds a new kind-26 holder from second's annotations and
     * then first's, so on a shared type first wins: first {A:a1} and second {A:a2, B:b} give
     * {A:a1, B:b}.
     */
    public static AppDelegate merge(AppDelegate first, AppDelegate second) {
        if (first != null) {
            Object firstMap;
            Object firstMapCopy = firstMap = first.value;
            if ((HashMap) firstMap != null && !((HashMap) firstMapCopy).isEmpty()) {
                if (second != null) {
                    Object secondMap;
                    Object secondMapCopy = secondMap = second.value;
                    if ((HashMap) secondMap != null && !((HashMap) secondMapCopy).isEmpty()) {
                        HashMap map = new HashMap<>();
                        // Second goes in before first so that first's later puts override it.
                        for (Annotation annotation : (Collection<Annotation>) ((HashMap) second.value).values()) {
                            map.put(annotation.annotationType(), annotation);
                        }
                        for (Annotation annotation : (Collection<Annotation>) ((HashMap) first.value).values()) {
                            map.put(annotation.annotationType(), annotation);
                        }
                        return new AppDelegate(26, map);
                    }
                }
                return first;
            }
        }
        return second;
    }

    @Override
    public final boolean A(o_2 menu, MenuItem item) {
        q_2 presenter = ((ActionMenuView) this.value).A;
        if (presenter != null) {
            kc.b_2 holder = (kc.b_2) presenter;
            if (!((Toolbar) holder.b).G.a()) {
                a4_2 listener = ((Toolbar) holder.b).I;
                if (listener == null || !listener.onMenuItemClick(item)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int B(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        for (; total < length; total += count) {
            count = ((InputStream) this.value).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
        }
        if (total == 0 && count == -1) {
            throw new j_2();
        }
        return total;
    }

    @Override
    public final void C(int code, Object data) {
        t2.d_2.b.C(code, data);
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public final Object D(i_2 key) {
        f0_2 found = ((m0_2) this.value).d.K(key);
        return found != null ? ((m0_2) this.value).d.L(key, found) : found;
    }

    @Override
    public final void F(o_2 menu) {
        m_2 presenter = ((ActionMenuView) this.value).v;
        if (presenter != null) {
            presenter.F(menu);
        }
    }

    /**
     * Fills defaults, builds the e0_2 configuration and only then validates, so the result is
     * returned only if every check passes. Each read treats an IllegalArgumentException from e as
     * the option being absent.
     */
    public final e0_2 buildCameraConfig() {
        g0_2 useCaseConfig;
        s0_2 config = (p0_2) this.value;
        androidx.camera.core.impl.c_2 option = g0_2.e;
        config.getClass();
        Object modeValue = null;
        Object sizeValue = null;
        try {
            modeValue = config.e(option);
        } catch (IllegalArgumentException ignored) {}
        Integer mode = (Integer) modeValue;
        // Written before E() so that the built configuration includes it; 256 applies only when
        // g0_2.e is unset.
        if (mode != null) {
            ((p0_2) this.value).o(h0_2.k0, mode);
        } else {
            ((p0_2) this.value).o(h0_2.k0, 256);
        }
        useCaseConfig = E();
        i0_2.H(useCaseConfig);
        e0_2 result = new e0_2(useCaseConfig);
        s0_2 config1 = (p0_2) this.value;
        androidx.camera.core.impl.c_2 option1 = i0_2.q0;
        config1.getClass();
        try {
            sizeValue = config1.e(option1);
        } catch (IllegalArgumentException ignored) {}
        Size size = (Size) sizeValue;
        // A target size sets q to width over height, so 640 by 480 gives the ratio 640:480.
        if (size != null) {
            result.q = new Rational(size.getWidth(), size.getHeight());
        }
        s0_2 config2 = (p0_2) this.value;
        androidx.camera.core.impl.c_2 option2 = h_2.S0;
        Object executorValue = ma.b_2.s();
        config2.getClass();
        try {
            executorValue = config2.e(option2);
        } catch (IllegalArgumentException ignored) {}
        ma.b_2.f((Executor) executorValue, "The IO executor can't be null");
        s0_2 config3 = (p0_2) this.value;
        androidx.camera.core.impl.c_2 option3 = g0_2.c;
        // A stored flash mode must be 0, 1 or 2; null or any other value throws
        // IllegalArgumentException naming it.
        if (config3.a.containsKey(option3)) {
            Integer flashMode = (Integer) ((p0_2) this.value).e(option3);
            if (flashMode == null || (flashMode.intValue() != 0 && flashMode.intValue() != 1 && flashMode.intValue() != 2)) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
        }
        return result;
    }

    @Override
    public final g0_2 E() {
        return new g0_2(s0_2.a((p0_2) this.value));
    }

    /**
     * A null map, as left by the kind-26 constructor, reads as having no annotations.
     */
    public final boolean containsAnnotation(Class annotationType) {
        HashMap annotations = (HashMap) this.value;
        if (annotations == null) {
            return false;
        }
        return annotations.containsKey(annotationType);
    }

    @Override
    public final Annotation a(Class annotationType) {
        HashMap annotations = (HashMap) this.value;
        if (annotations == null) {
            return null;
        }
        return (Annotation) annotations.get(annotationType);
    }

    @Override
    public final Class b() {
        return ByteBuffer.class;
    }

    @Override
    public final z_2 getConfig() {
        return (z_2) this.value;
    }

    @Override
    public final void h(ConnectionResult result) {
        ((l_2) this.value).h(result);
    }

    @Override
    public final void l(ConnectionResult result) {
        if (result.b == 0) {
            k7.e_2 holder = (k7.e_2) this.value;
            holder.d(null, holder.o());
        } else {
            k7.c_2 callback = ((k7.e_2) this.value).p;
            if (callback != null) {
                callback.h(result);
            }
        }
    }

    @Override
    public final a0_2 o(n4.f0_2 registry) {
        switch (this.kind) {
            case 23:
                return new p_2((Resources) this.value, j0_2.a);
            default:
                return new n4.l0_2(this);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ((z0_2) this.value).b.onMenuItemSelected(0, item);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 p(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(0, (ContentResolver) this.value, uri);
    }

    @Override
    public final short q() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read == -1) {
            throw new j_2();
        }
        return (short) read;
    }

    @Override
    public final boolean r(Class[] classes) {
        if ((HashMap) this.value != null) {
            int length = classes.length;
            for (int index = 0; index < length; index++) {
                if (((HashMap) this.value).containsKey(classes[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final m2_2 s(View view, m2_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            int topInset = insets.d();
            boolean defaultWillNotDraw = true;
            int index = 0;
            boolean hasTopInset;
            if (topInset > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            layout.o = hasTopInset;
            layout.setWillNotDraw(hasTopInset || layout.getBackground() != null ? false : defaultWillNotDraw);
            j2_2 systemInsets = insets.a;
            if (!systemInsets.m()) {
                int childCount = layout.getChildCount();
                for (; index < childCount; index++) {
                    View childAt = layout.getChildAt(index);
                    WeakHashMap tags = a1_2.a;
                    if (childAt.getFitsSystemWindows() && ((a1.f_2) childAt.getLayoutParams()).a != null && systemInsets.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public final int size() {
        Object map;
        Object mapCopy = map = this.value;
        return (HashMap) map == null ? 0 : ((HashMap) mapCopy).size();
    }

    @Override
    public final long skip(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0; remaining -= skipped) {
            skipped = ((InputStream) this.value).skip(remaining);
            if (skipped <= 0) {
                if (((InputStream) this.value).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 26:
                {
                    HashMap map = (HashMap) this.value;
                    return map == null ? "[null]" : map.toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final int u(Object info) {
        return ((g_2) info).b;
    }

    @Override
    public final boolean v(Object info) {
        return ((g_2) info).c;
    }

    @Override
    public final int w() throws IOException {
        return (q() << 8) | q();
    }

    @Override
    public final Object x(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final o0_2 y() {
        return (p0_2) this.value;
    }

    @Override
    public final void z() {
        t2.d_2.b.z();
    }

    /**
     * Kind 9 takes its value from f0.b_2.a.c; kind 26 leaves value null, which the map methods
     * read as empty; any other kind becomes 7.
     */
    public AppDelegate(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 9:
                this.value = (f0.a_2) f0.b_2.a.c(f0.a_2.class);
                return;
            case 26:
                return;
            default:
                // Same setup as the camera config constructor, on a fresh options bundle.
                this.kind = 7;
                this.value = p0_2.b();
                initTargetConfig();
                return;
        }
    }

    public AppDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * API 25 and later use s1.f_2; earlier versions use androidx.appcompat.app.e_2 with the extra
     * values 14 and 0.
     */
    public AppDelegate(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 14;
        this.value = Build.VERSION.SDK_INT >= 25 ? new s1.f_2(uri, description, linkUri) : new androidx.appcompat.app.e_2(uri, description, linkUri, 14, 0);
    }

    public AppDelegate(p0_2 value) {
        this.kind = 7;
        this.value = value;
        initTargetConfig();
    }

    // Rejects a foreign target class and fills in a default target name.
    private void initTargetConfig() {
        p0_2 config = (p0_2) this.value;
        androidx.camera.core.impl.c_2 option = e0.k_2.U0;
        Object sessionId = null;
        Object targetValue = null;
        try {
            targetValue = config.e(option);
        } catch (IllegalArgumentException ignored) {}
        Class targetClass = (Class) targetValue;
        // Only an unset target or e0_2 itself passes; the message includes this instance's
        // toString, which for kind 7 is Object.toString.
        if (targetClass != null && !targetClass.equals(e0_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((p0_2) this.value).o(e0.k_2.U0, e0_2.class);
        s0_2 sessionConfig = (p0_2) this.value;
        androidx.camera.core.impl.c_2 idOption = e0.k_2.T0;
        sessionConfig.getClass();
        try {
            sessionId = sessionConfig.e(idOption);
        } catch (IllegalArgumentException ignored) {}
        // An existing id is kept; otherwise e0_2's canonical name, a hyphen and a random UUID give
        // each fresh bundle a distinct id.
        if (sessionId == null) {
            String id = e0_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((p0_2) this.value).o(e0.k_2.T0, id);
        }
    }

    public AppDelegate(s_2 value) {
        this.kind = 4;
        this.value = value;
    }
}
