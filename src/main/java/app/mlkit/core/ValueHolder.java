/*
 * One class plays many roles: the int kind picks the role, and payload holds the object that role
 * works on. Each constructor sets both fields, and each interface method casts payload to the type
 * its role needs, so calling a method meant for another role ends in a ClassCastException. Roles
 * include an SDK-selected builder (15), clip data (14), a camera config given a target class and
 * unique name (8), a protobuf-style field writer (16), a big-endian byte reader (26), a recycle
 * queue (27), chunked BigDecimal parsing (28) and Glide loader factories.
 */
package app.mlkit.core;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.g4_2;
import androidx.appcompat.widget.q_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.v0_2;
import androidx.datastore.preferences.protobuf.h0_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.viewpager2.widget.ViewPager2;

import nfc.io.o_2;

import c.n_2;

import referrals.rotation.t_2;

import j4.s_2;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import ui.animation.a2_2;
import ui.animation.b2_2;
import ui.animation.c2_2;
import ui.animation.m2_2;
import ui.animation.y1_2;

import glide.loader.a0_2;
import glide.loader.b0_2;
import glide.loader.f0_2;
import glide.loader.k0_2;
import glide.loader.p_2;

import o1.u_2;

import serialization.introspect.l0_2;
import serialization.introspect.m0_2;

import camera.w0_2;

public class ValueHolder implements q_2, s0.j_2, d0.c_2, u_2, c5.a_2, b0_2, n4.a_2, k0_2, q4.k_2, l0_2 {

    public int kind;
    public Object payload;

    /**
     * Kind 15 makes an empty builder chosen by SDK level, and kind 27 makes an empty ArrayDeque
     * for recycle. Any other value runs initCameraConfig on p0_2.b(), which overwrites kind with
     * 8, so new ValueHolder(5) ends up with kind 8.
     */
    public ValueHolder(int i) {
        this.kind = i;
        if (i == 15) {
            this.payload = Build.VERSION.SDK_INT >= 30 ? new b2_2() : Build.VERSION.SDK_INT >= 29 ? new a2_2() : new y1_2();
        } else if (i != 27) {
            initCameraConfig(p0_2.b());
        } else {
            char[] chars = o_2.a;
            this.payload = new ArrayDeque<>(0);
        }
    }

    /**
     * Stores the payload as given with no checks; parseBigDecimal uses kind 28 with a char array,
     * and o relies on kinds 22 and 24 holding an AssetManager or Resources.
     */
    public ValueHolder(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Same SDK-level choice as kind 15 in the int constructor, but each builder starts from the
     * given m2_2.
     */
    public ValueHolder(m2_2 insets) {
        this.kind = 15;
        this.payload = Build.VERSION.SDK_INT >= 30 ? new b2_2(insets) : Build.VERSION.SDK_INT >= 29 ? new a2_2(insets) : new y1_2(insets);
    }

    public ValueHolder(ClipData clipData, int i) {
        this.kind = 14;
        // On SDK 31 and above the n1.c_2 variant is used; below that, n1.e_2.
        this.payload = Build.VERSION.SDK_INT >= 31 ? new n1.c_2(clipData, i) : new n1.e_2(clipData, i);
    }

    public ValueHolder(p0_2 config) {
        // Always ends with kind 8, because initCameraConfig sets it.
        initCameraConfig(config);
    }

    // Shared by the camera config constructor and the default branch of the int constructor.
    private void initCameraConfig(p0_2 config) {
        // payload must be set first, because the later steps read the config back from it. A
        // lookup that throws IllegalArgumentException counts as unset. A target class other than
        // androidx.camera.core.a_2 is rejected; otherwise that class is written. A missing target
        // name becomes the canonical class name plus "-" and a random UUID, so two unnamed configs
        // never share a name.
        this.kind = 8;
        this.payload = config;
        androidx.camera.core.impl.c_2 targetClassOption = e0.k_2.U0;
        Object targetName = null;
        Object targetClass = null;
        try {
            targetClass = config.e(targetClassOption);
        } catch (IllegalArgumentException unused) {
        }
        Class cls = (Class) targetClass;
        if (cls != null && !cls.equals(androidx.camera.core.a_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((p0_2) this.payload).o(e0.k_2.U0, androidx.camera.core.a_2.class);
        s0_2 options = (p0_2) this.payload;
        androidx.camera.core.impl.c_2 targetNameOption = e0.k_2.T0;
        options.getClass();
        try {
            targetName = options.e(targetNameOption);
        } catch (IllegalArgumentException unused2) {
        }
        if (targetName == null) {
            String name = androidx.camera.core.a_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((p0_2) this.payload).o(e0.k_2.T0, name);
        }
    }

    public ValueHolder(r_2 output) {
        // The null check runs before payload is set. Pointing output.c back at this holder matters
        // because writeGroup later passes output.c to the schema to write the group body.
        this.kind = 16;
        Charset charset = h0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.payload = output;
        output.c = this;
    }

    public ValueHolder(ByteBuffer byteBuffer) {
        this.kind = 26;
        this.payload = byteBuffer;
        // This sets the byte order on the caller's own buffer object, so the caller sees
        // big-endian afterwards too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ValueHolder(e1.b_2 value) {
        this.kind = 12;
        this.payload = value;
    }

    public ValueHolder(v0_2 source, int i) {
        // Kind 6 stores the v.g_2 found in source directly. Every other kind stores the a field of
        // the v.a_2 entry, or null when source has no such entry.
        this.kind = i;
        v.g_2 value;
        if (i != 6) {
            v.a_2 entry = (v.a_2) source.c(v.a_2.class);
            if (entry != null) {
                value = entry.a;
            } else {
                value = null;
            }
            this.payload = value;
            return;
        }
        this.payload = (v.g_2) source.c(v.g_2.class);
    }

    /**
     * Only the text before the first comma is checked for ";base64", so
     * "data:image/png;base64,<data>" decodes everything after that comma with Base64.DEFAULT. A
     * plain "data:image/svg+xml,<data>" is rejected, and Base64.decode throws
     * IllegalArgumentException on malformed data.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    /**
     * A first pass records the positions of the sign, decimal point and exponent marker, counting
     * fraction digits into scale. Digits are not checked here; BigDecimal rejects bad ones inside
     * parseDigits. For "-12.5e3": start=1, negative, point at 3, scale 1, marker at 5, exponent 3,
     * scale 1-3=-2. The integer part is 12 shifted by 3 = 12000 and the fraction is 5 shifted by 2
     * = 500, giving 12500. setScale(-2) keeps that value, and negating gives -12500.
     */
    public final BigDecimal buildBigDecimal(int splitLength) {
        char[] chars = (char[]) this.payload;
        int length = chars.length;
        int exponentIndex = -1;
        int pointIndex = -1;
        int scale = 0;
        boolean hasSign = false;
        boolean hasExponentSign = false;
        int start = 0;
        boolean negative = false;
        for (int i = 0; i < length; i++) {
            char ch = chars[i];
            // A sign before the marker moves start past it and may appear only once. A sign after
            // the marker falls through to set hasExponentSign, and a second one is rejected.
            if (ch != '+') {
                if (ch == 'E' || ch == 'e') {
                    if (exponentIndex >= 0) {
                        throw new NumberFormatException("Multiple exponent markers");
                    }
                    exponentIndex = i;
                    continue;
                }
                if (ch != '-') {
                    if (ch != '.') {
                        // digits after the decimal point and before the exponent add to the scale
                        if (pointIndex >= 0 && exponentIndex == -1) {
                            scale++;
                        }
                        continue;
                    }
                    if (pointIndex >= 0) {
                        throw new NumberFormatException("Multiple decimal points");
                    }
                    pointIndex = i;
                    continue;
                }
                if (exponentIndex < 0) {
                    if (hasSign) {
                        throw new NumberFormatException("Multiple signs in number");
                    }
                    start = i + 1;
                    hasSign = true;
                    negative = true;
                    continue;
                }
                if (hasExponentSign) {
                    throw new NumberFormatException("Multiple signs in exponent");
                }
            } else {
                if (exponentIndex < 0) {
                    if (hasSign) {
                        throw new NumberFormatException("Multiple signs in number");
                    }
                    start = i + 1;
                    hasSign = true;
                    continue;
                }
                if (hasExponentSign) {
                    throw new NumberFormatException("Multiple signs in exponent");
                }
            }
            hasExponentSign = true;
        }
        int exponent;
        if (exponentIndex >= 0) {
            // The exponent text keeps its sign, which Integer.parseInt accepts. The scale is
            // adjusted in long arithmetic so the range check can see overflow: scale 0 with
            // exponent -2147483648 gives 2147483648 and throws.
            exponent = Integer.parseInt(new String(chars, exponentIndex + 1, length - exponentIndex - 1));
            long exponentValue = exponent;
            long adjustedScale = scale - exponentValue;
            if (adjustedScale > 2147483647L || adjustedScale < -2147483648L) {
                throw new NumberFormatException("Scale out of range: " + adjustedScale + " while adjusting scale " + scale
                        + " to exponent " + exponentValue);
            }
            scale = (int) adjustedScale;
            // Shortening length makes digit parsing stop before the exponent marker.
            length = exponentIndex;
        } else {
            exponent = 0;
        }
        BigDecimal result;
        if (pointIndex >= 0) {
            BigDecimal integerPart = parseDigits(start, pointIndex - start, exponent, splitLength);
            int fractionLength = length - pointIndex - 1;
            // Integer digits are weighted by the whole exponent and fraction digits by the
            // exponent minus the fraction length, so the two sums line up. An empty side, as in
            // "5." or ".5", adds ZERO.
            result = integerPart.add(parseDigits(pointIndex + 1, fractionLength, exponent - fractionLength, splitLength));
        } else {
            result = parseDigits(start, length - start, exponent, splitLength);
        }
        if (scale != 0) {
            // Restores the scale that new BigDecimal(text) would give; no rounding happens,
            // because the digits were counted from the same text.
            result = result.setScale(scale);
        }
        return negative ? result.negate() : result;
    }

    public static BigDecimal parseBigDecimal(char[] cArr) {
        try {
            int length = cArr.length;
            // Text under 500 characters goes straight to BigDecimal. Longer text is parsed in
            // chunks of at most length/10 digits, for example 100 for 1000 characters. A
            // NumberFormatException from either path is rethrown carrying the full text and the
            // reason, with a default reason when the message is null.
            return length < 500 ? new BigDecimal(cArr) : new ValueHolder(28, cArr).buildBigDecimal(length / 10);
        } catch (NumberFormatException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Not a valid number representation";
            }
            throw new NumberFormatException("Value \"" + new String(cArr) + "\" can not be represented as `java.math.BigDecimal`, reason: " + message);
        }
    }

    @Override
    public final int B(int i, byte[] bArr) {
        // Copies up to i bytes into the start of bArr. Returning -1 means nothing was copied,
        // which also happens when i is 0 even though bytes remain.
        int min = Math.min(i, ((ByteBuffer) this.payload).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.payload).get(bArr, 0, min);
        return min;
    }

    @Override
    public final Object D(w5.i_2 key) {
        return ((m0_2) this.payload).d.Z(key);
    }

    public final m2_2 build() {
        return ((c2_2) this.payload).b();
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 b(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    /**
     * Reads the current item from the view passed in, but moves the pager held by the payload's e
     * field, and only when its r flag is set. It returns true either way.
     */
    @Override
    public final boolean e(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        androidx.viewpager2.widget.k_2 accessibility = (androidx.viewpager2.widget.k_2) this.payload;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = accessibility.e;
        if (pager.r) {
            pager.c(currentItem, true);
        }
        return true;
    }

    @Override
    public final Object g() {
        g4_2 holder = (g4_2) this.payload;
        // The seven fields of the g4_2 holder, a through g, map in order onto the j4.r_2
        // constructor arguments.
        return new j4.r_2((m4.e_2) holder.a, (m4.e_2) holder.b, (m4.e_2) holder.c, (m4.e_2) holder.d, (s_2) holder.e,
                (j4.u_2) holder.f, (m1.c_2) holder.g);
    }

    /**
     * Clearing b and c first means a queued item keeps no references to its last contents. The
     * method is synchronized because the kind 27 ArrayDeque is not thread-safe.
     */
    public final synchronized void recycle(g4.d_2 item) {
        item.b = null;
        item.c = null;
        ((Queue) this.payload).offer(item);
    }

    @Override
    public final Object i(s0.i_2 completer) {
        // The condition given to ma.b_2.g is that no completer has been stored yet; the returned
        // label embeds the payload's toString.
        ma.b_2.g("The result can only set once!", ((d0.d_2) this.payload).b == null);
        ((d0.d_2) this.payload).b = completer;
        StringBuilder sb = new StringBuilder("FutureChain[");
        sb.append((d0.d_2) this.payload);
        sb.append("]");
        return sb.toString();
    }

    public final BigDecimal parseDigits(int i, int i2, int i3, int i4) {
        // Parses count digits from start and shifts them right by power, splitting halves
        // recursively until a piece fits maxChunk. The left half is shifted further by the right
        // half's length. "123456" with power 0 and max 3 gives 123 shifted by 3 = 123000, plus
        // 456, which is 123456. A negative power shifts left.
        if (i2 > i4) {
            int i6 = i2 / 2;
            return parseDigits(i, i6, i3 + i2 + (-i6), i4).add(parseDigits(i + i6, i2 - i6, i3, i4));
        }
        if (i2 == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal((char[]) this.payload, i, i2).movePointRight(i3);
    }

    @Override
    public final void k(Throwable th) {
        // Only logs the failure; no other state changes.
        c0.f_2.N("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
    }

    @Override
    public final a0_2 o(f0_2 factory) {
        // Kind 22 passes this as the source of the b fetcher, and kind 24 asks the factory for a
        // Uri to AssetFileDescriptor loader. Any other kind hands this to n4.l0_2.
        switch (this.kind) {
            case 22:
                return new n4.c_2((AssetManager) this.payload, this);
            case 24:
                return new p_2((Resources) this.payload, factory.b(Uri.class, AssetFileDescriptor.class));
            default:
                return new n4.l0_2(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // When the target's e flag is already set, the result is closed at once; otherwise it goes
        // to target.b together with two callbacks that hold it. Any throwable, including close's
        // IOException, leaves unchecked through sneakyThrow.
        try {
            Closeable closeable = (w0_2) obj;
            closeable.getClass();
            i0.j_2 target = (i0.j_2) (t_2) ((ub.r_2) this.payload).a;
            if (target.e.get()) {
                closeable.close();
            } else {
                target.b(new c.s_2(target, 25, closeable), new n_2(13, closeable));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 p(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.payload, uri, 1);
    }

    @Override
    public final short q() throws q4.j_2 {
        // An empty buffer raises q4.j_2 instead of BufferUnderflowException; masking with 255
        // gives 0 to 255.
        if (((ByteBuffer) this.payload).remaining() < 1) {
            throw new q4.j_2();
        }
        return (short) (((ByteBuffer) this.payload).get() & 255);
    }

    @Override
    public final long skip(long j) {
        // The skip is clamped to the bytes that remain: with 10 remaining, skip(100) advances 10
        // and returns 10.
        int min = (int) Math.min(((ByteBuffer) this.payload).remaining(), j);
        ((Buffer) this.payload).position(((ByteBuffer) this.payload).position() + min);
        return min;
    }

    @Override
    public final int w() throws q4.j_2 {
        // Java evaluates the left q() first, so the first byte is the high one: bytes 0x01 0x02
        // give 258. With one byte left, that byte is consumed before q4.j_2 is thrown.
        return q() << 8 | q();
    }

    /**
     * Each write method forwards the field number i and its value to the kind 16 output writer.
     */
    public final void writeBool(int i, boolean z) throws IOException {
        ((r_2) this.payload).I(i, z);
    }

    public final void writeBytes(int i, androidx.datastore.preferences.protobuf.k_2 bytes) throws IOException {
        ((r_2) this.payload).K(i, bytes);
    }

    public final void writeDouble(int i, double d) throws IOException {
        r_2 output = (r_2) this.payload;
        output.getClass();
        // The double goes out as its raw 64-bit pattern through the fixed 64-bit write, so NaN
        // bits are kept exactly.
        output.O(i, Double.doubleToRawLongBits(d));
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((r_2) this.payload).Q(i, i2);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        ((r_2) this.payload).M(i, i2);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((r_2) this.payload).O(i, j);
    }

    public final void writeFloat(int i, float f) throws IOException {
        r_2 output = (r_2) this.payload;
        output.getClass();
        // The float goes out as its raw 32-bit pattern through the fixed 32-bit write.
        output.M(i, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int i, l1_2 schema, Object obj) throws IOException {
        r_2 output = (r_2) this.payload;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        // Wire type 3 opens the group and wire type 4 closes it with the same field number. The
        // body is written through output.c, the holder set by the r_2 constructor.
        output.W(i, 3);
        schema.i(message, output.c);
        output.W(i, 4);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((r_2) this.payload).Q(i, i2);
    }

    public final void writeInt64(int i, long j) throws IOException {
        ((r_2) this.payload).Z(i, j);
    }

    public final void writeMessage(int i, l1_2 schema, Object obj) throws IOException {
        ((r_2) this.payload).S(i, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((r_2) this.payload).M(i, i2);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        ((r_2) this.payload).O(i, j);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        ((r_2) this.payload).X(i, (i2 >> 31) ^ (i2 << 1));
    }

    public final void writeSInt64(int i, long j) throws IOException {
        ((r_2) this.payload).Z(i, (j >> 63) ^ (j << 1));
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((r_2) this.payload).X(i, i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((r_2) this.payload).Z(i, j);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast do nothing at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
