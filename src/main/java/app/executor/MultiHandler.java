/*
 * A single class implements a dozen unrelated callback interfaces, and the int mode chosen at
 * construction selects the behavior of several methods. For example, mode 15 picks Cipher over
 * Mac, 23 a list over a map, 28 a false predicate, and 27 a fixed toString. Methods that never
 * read mode behave the same for every instance, so callers must pick the mode meant for the
 * interface they use. The no-arg constructor uses 17, which falls to the default branch of each
 * switch and to the Mac path in c.
 */
package app.executor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.l_2;

import h4.j_2;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import l4.h_2;

import n4.b0_2;
import n4.f0_2;
import n4.h0_2;
import n4.k_2;

import q4.a0_2;

import ra.g_2;

import u4.o_2;

import yb.o0_2;

public final class MultiHandler implements ErrorHandler, b0_2, t4.a_2, o_2, c5.c_2, s7.c_2, c0_2, ka.o_2, g_2, l_2, ke.a_2, ke.d_2 {
    public int mode;

    public MultiHandler(int mode) {

        this.mode = mode;
    }

    public MultiHandler() {
        this(17);
    }


    /**
     * Fetches the o0_2 component from the container returned by ma.g_2.c(). If it is null, the
     * check throws with the quoted expression text as the message.
     */
    public static o0_2 getSessionGenerator() {
        Object b10 = ma.g_2.c().b(o0_2.class);
        Intrinsics.checkNotNullExpressionValue(b10, "Firebase.app[SessionGenerator::class.java]");
        return (o0_2) b10;
    }

    @Override
    public final List a(ComponentRegistrar registrar) {
        // Components whose field a is null pass through as they are. The others are rebuilt with
        // every field kept except the sixth, which becomes a wb.d_2 wrapping the original
        // component. Output order matches the registrar's order.
        ArrayList arrayList = new ArrayList();
        for (ra.b_2 component : (List<ra.b_2>) registrar.getComponents()) {
            String str = component.a;
            if (str != null) {
                wb.d_2 wrapped = new wb.d_2(str, 1, component);
                component = new ra.b_2(str, component.b, component.c, component.d, component.e, wrapped, component.g);
            }
            arrayList.add(component);
        }
        return arrayList;
    }


    @Override
    public final j4.c0_2 b(j4.c0_2 resource, j_2 options) {
        // Takes a read-only view of the buffer nested inside the resource, so that reading it
        // never moves the source's position or limit.
        ByteBuffer asReadOnlyBuffer = ((g4.e_2) ((s4.c_2) resource.get()).a.a.a).d.asReadOnlyBuffer();
        AtomicReference atomicReference = b5.c_2.a;
        // The backing array is reused directly only if the view is writable and array-backed, and
        // only if it spans the whole array from offset 0 to its length. Any other case leaves
        // array null and copies.
        b5.b_2 arrayView = (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray()) ? null : new b5.b_2(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        byte[] array = (arrayView == null || arrayView.b != 0 || arrayView.c != arrayView.d.length) ? null : asReadOnlyBuffer.array();
        if (array == null) {
            // A second view is used and rewound to 0 so that exactly limit bytes are copied,
            // without disturbing the first view's position.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            array = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            asReadOnlyBuffer2.get(array);
        }
        a0_2 bytesResource = new a0_2(array);
        return bytesResource;
    }

    @Override
    public final Object c(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Mode 15 yields a Cipher and every other mode a Mac. A null provider lets the platform
        // choose a provider; a non-null one is used explicitly.
        return (this.mode != 15 ? provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider) : provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider));
    }

    @Override
    public void onError(Throwable t) {
        // Wraps the throwable and rethrows it, so an error passed here always propagates as an
        // unchecked exception with the original kept as the cause.
        throw new RuntimeException("Request threw uncaught throwable", t);
    }

    @Override
    public void g(Object result) {
    }


    @Override
    public h_2 m(Context ctx, String name, s7.b_2 resourceIdHelper) {
        // Mode 10 prefers the s lookup with flag true and returns as soon as it is non-zero, with
        // c set to 1. Otherwise it falls back to i, setting c to -1 only when i is non-zero.
        switch (this.mode) {
            case 10: {
                h_2 resourceId = new h_2();
                int packageResourceId = resourceIdHelper.s(ctx, name, true);
                resourceId.b = packageResourceId;
                if (packageResourceId != 0) {
                    resourceId.c = 1;
                    return resourceId;
                }
                int systemResourceId = resourceIdHelper.i(ctx, name);
                resourceId.a = systemResourceId;
                if (systemResourceId != 0) {
                    resourceId.c = -1;
                }
                return resourceId;
            }
            default: {
                h_2 resourceId2 = new h_2();
                resourceId2.a = resourceIdHelper.i(ctx, name);
                // The flag passed to s depends on whether i found something. s only allows the
                // true flag when i returned 0.
                if (resourceId2.a != 0) {
                    resourceId2.b = resourceIdHelper.s(ctx, name, false);
                } else {
                    resourceId2.b = resourceIdHelper.s(ctx, name, true);
                }
                // If both are 0, c is 0. Otherwise c is -1 when a >= b and 1 when a < b. For
                // example, a=5 and b=9 gives 1, while a=9 and b=0 gives -1.
                if (resourceId2.a == 0 && resourceId2.b == 0) {
                    resourceId2.c = 0;
                    return resourceId2;
                }
                int resourceId3 = resourceId2.a;
                if (resourceId3 >= resourceId2.b) {
                    resourceId2.c = -1;
                    return resourceId2;
                }
                resourceId2.c = 1;
                return resourceId2;
            }
        }
    }

    @Override
    public n4.a0_2 o(f0_2 multiModelLoaderFactory) {
        // Mode 1 returns k_2(0) and ignores the factory. Mode 2 builds an h0_2 over the Uri to
        // AssetFileDescriptor loader with tag 0. Every other mode builds one over the n4.r_2 to
        // InputStream loader with tag 1.
        switch (this.mode) {
            case 1: {
                return new k_2(0);
            }
            case 2: {
                return new h0_2(multiModelLoaderFactory.b(Uri.class, AssetFileDescriptor.class), 0);
            }
            default: {
                return new h0_2(multiModelLoaderFactory.b(n4.r_2.class, InputStream.class), 1);
            }
        }
    }

    @Override
    public Object t() {
        // Each call returns a new empty container: an ArrayList in mode 23, otherwise an
        // insertion-ordered LinkedHashMap.
        switch (this.mode) {
            case 23: {
                return new ArrayList();
            }
            default: {
                return new LinkedHashMap();
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // The argument is never inspected; only the mode decides the answer.
        switch (this.mode) {
            case 28: {
                return false;
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public final void run() {
    }

    public final String toString() {
        switch (this.mode) {
            case 27: {
                return "EmptyAction";
            }
            default: {
                return super.toString();
            }
        }
    }
}
