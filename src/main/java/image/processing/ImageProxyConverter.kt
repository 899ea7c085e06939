/*
 * Converts camera image inputs into new objects built with the same eight-argument constructor,
 * choosing the conversion by the kind field. It also hosts static helpers for text editing, saved
 * state, navigation, typed values and paths. With kind 4, convert decodes a crop region out of
 * JPEG bytes into a bitmap and shifts the transform onto that bitmap. Every other kind reads the
 * input image and request and extracts EXIF from format 256 images; it then either applies the
 * EXIF rotation to size, crop and transform, or passes the request's values through. The companion
 * helpers share no state with the instance or with each other, apart from the two private code
 * point walkers used by deleteSpansAroundCursor.
 */
package image.processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.util.Size
import android.util.TypedValue
import android.view.inputmethod.InputConnection
import androidx.camera.core.impl.x_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import app.executor.ErrorHandler
import b2.a0_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import app.functions.b0_2
import app.functions.k0_2
import app.functions.q0_2
import org.xmlpull.v1.XmlPullParserException
import z.f0_2
import z.i0_2

/**
 * Converts camera packets according to [kind] and hosts shared static helpers.
 */
open class ImageProxyConverter : ErrorHandler {

    /**
     * Selects the branch in convert: 4 takes the JPEG crop path and any other value takes the
     * image path; as a public mutable field, a change affects every later convert call.
     */
    @JvmField
    var kind: Int

    /**
     * Sets 22 directly, which convert handles like any other kind that is not 4.
     */
    constructor() {
        kind = 22
    }

    /**
     * Takes the kind unchecked, so this is the only constructor that can select the kind 4 branch;
     * the two-argument form maps 4, 17 and 22 to 1 and keeps, for example, 12.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    // Kinds outside the supported set fall back to 1.
    constructor(kind: Int, flags: Int) : this(
        if (kind == 2 || kind in 10..16 || kind in 18..21 || kind in 23..27) kind else 1
    )

    /**
     * Casts the input to the type each branch expects, so a mismatched object throws
     * ClassCastException rather than yielding null.
     */
    fun convert(`object`: Any?): Any? {
        return when (kind) {
            4 -> {
                // Crops the JPEG bytes into a bitmap packet.
                val packet = `object` as i0.c_2
                val cropRect = packet.e
                val jpegBytes = packet.a as ByteArray
                val decoder: BitmapRegionDecoder = try {
                    // Builds a non-shareable decoder over the whole byte array; an IOException is
                    // rethrown wrapped with a decode message.
                    BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.size, false)
                } catch (e: IOException) {
                    throw f0_2("Failed to decode JPEG.", e)
                }
                // Decoding only the region gives a bitmap the size of the crop; for example, a
                // crop from (100,50) to (740,530) yields a 640x480 bitmap.
                val bitmap: Bitmap = decoder.decodeRegion(cropRect, BitmapFactory.Options())
                val exif = packet.b
                // Throws NullPointerException when the input carries no EXIF value, so the
                // conversion fails after decoding.
                Objects.requireNonNull(exif)
                // The crop is already baked into the bitmap, so the new crop spans its full bounds
                // from (0,0).
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rotationDegrees = packet.f
                b0.s_2.a
                // Copies the transform so the translation below leaves the input's matrix
                // unchanged.
                val matrix = Matrix(packet.g)
                // Shifts by the crop origin so points land in the cropped bitmap's coordinates;
                // with a crop at left 100, top 50, the point (100,50) becomes (0,0).
                matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
                val captureResult = packet.h
                // Reuses the input's EXIF, rotation and capture result but replaces the image,
                // size and crop; 42 sits in the slot where the other branch passes image.format.
                i0.c_2(
                    bitmap,
                    exif,
                    42,
                    Size(bitmap.width, bitmap.height),
                    rect,
                    rotationDegrees,
                    matrix,
                    captureResult,
                )
            }
            else -> {
                // Every kind other than 4 lands here, including the default 22.
                val input = `object` as a0.f_2
                val image: i0_2 = input.b
                // EXIF is read only for format 256, the JPEG case named by the messages below; any
                // other format carries null.
                val exif: b0.g_2? = if (image.format == 256) {
                    try {
                        b0.g_2.b
                        // The buffer is rewound before copying, so the copy starts at position 0
                        // and takes capacity() bytes whatever its prior position was.
                        val buffer: ByteBuffer = image.q()[0].d()
                        (buffer as Buffer).rewind()
                        val data = ByteArray(buffer.capacity())
                        buffer.get(data)
                        val stream = ByteArrayInputStream(data)
                        val extracted = b0.g_2(e2.g_2(stream))
                        (image.q()[0].d() as Buffer).rewind()
                        // The lookup is repeated and rewound after reading, so that buffer's
                        // position goes back to 0 after get advanced it.
                        extracted
                    } catch (e: IOException) {
                        // Any IOException while parsing is rethrown wrapped with an EXIF message,
                        // which fails the whole conversion.
                        throw f0_2("Failed to extract EXIF data.", e)
                    }
                } else {
                    null
                }
                // A non-null lookup result turns off the EXIF path and sends even format 256
                // images through the pass-through branch.
                val useExifRotation = if (f0.b_2.a.c(f0.c_2::class.java) != null) {
                    x_2.i
                    false
                } else {
                    true
                }
                val request = input.a
                val packet: i0.c_2
                // Both conditions are needed, because the rotation path depends on EXIF and only
                // format 256 images have it here.
                if (useExifRotation && image.format == 256) {
                    ma.b_2.f(exif, "JPEG image must have exif.")
                    val size = Size(image.w(), image.v())
                    // The rotation is request.c minus exif.d(); for example, 90 minus 0 gives 90
                    // and 0 minus 90 gives -90.
                    val rotation = request.c - exif!!.d()
                    b0.s_2.a
                    // Normalises the angle into 0..359 before the check, so -90 becomes 270; a
                    // true result swaps the sides, turning 4000x3000 into 3000x4000.
                    val rotatedSize = if (b0.s_2.c((rotation % 360 + 360) % 360)) {
                        Size(size.height, size.width)
                    } else {
                        size
                    }
                    // The crop and the sensor transform below both go through this matrix, so they
                    // stay aligned with rotatedSize.
                    val matrix = b0.s_2.a(
                        rotation,
                        RectF(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat()),
                        RectF(0.0f, 0.0f, rotatedSize.width.toFloat(), rotatedSize.height.toFloat()),
                        false,
                    )
                    val cropRect = RectF(request.b)
                    matrix.mapRect(cropRect)
                    // Mapping can leave left above right or top above bottom; sort swaps them back
                    // before rounding to whole pixels.
                    cropRect.sort()
                    val rect = Rect()
                    cropRect.round(rect)
                    // The output's rotation is exif.d() rather than request.c, while the crop and
                    // transform are remapped.
                    val rotationDegrees = exif.d()
                    // Copying request.e leaves the request's matrix intact; postConcat applies the
                    // request transform first and the rotation matrix after it.
                    val sensorToBuffer = Matrix(request.e)
                    sensorToBuffer.postConcat(matrix)
                    // Throws ClassCastException if image.x() is not an e0.b_2.
                    val captureResult = (image.x() as e0.b_2).a
                    image.format
                    packet = i0.c_2(
                        image,
                        exif,
                        image.format,
                        rotatedSize,
                        rect,
                        rotationDegrees,
                        sensorToBuffer,
                        captureResult,
                    )
                } else {
                    // On the pass-through path, crop, rotation and transform come straight from
                    // the request, and the size comes unchanged from the image.
                    val cropRect = request.b
                    val rotationDegrees = request.c
                    val sensorToBuffer = request.e
                    val captureResult = (image.x() as e0.b_2).a
                    val size = Size(image.w(), image.v())
                    if (image.format == 256) {
                        ma.b_2.f(exif, "JPEG image must have Exif.")
                    }
                    packet = i0.c_2(
                        image,
                        exif,
                        image.format,
                        size,
                        cropRect,
                        rotationDegrees,
                        sensorToBuffer,
                        captureResult,
                    )
                }
                packet
            }
        }
    }

    // Errors are ignored.
    override fun onError(error: Throwable) {}

    companion object {

        /**
         * Deletes around a collapsed cursor only when the range touches a0_2 spans, and widens the
         * deletion to cover those spans entirely; it returns true exactly when such spans were
         * found.
         */
        @JvmStatic
        fun deleteSpansAroundCursor(
            ic: InputConnection?,
            content: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            b2.m_2.i
            // Null arguments or negative lengths return false and leave the text unchanged.
            if (content == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(content)
            var selectionEnd = Selection.getSelectionEnd(content)

            // A cursor is required: a missing selection (-1) or a non-empty one returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            if (inCodePoints) {
                // Counts in code points, so a surrogate pair counts as one; a split pair yields -1
                // and the call returns false.
                selectionStart = findIndexBackward(content, selectionStart, Math.max(beforeLength, 0))
                selectionEnd = findIndexForward(content, selectionEnd, Math.max(afterLength, 0))
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                val previousSelectionStart = selectionStart
                val nextSelectionEnd = selectionEnd
                // Counts in chars and clamps to the text: a cursor at 5 with beforeLength 10
                // starts at 0, and with afterLength 10 in 8-char text ends at 8.
                selectionStart = Math.max(previousSelectionStart - beforeLength, 0)
                selectionEnd = Math.min(nextSelectionEnd + afterLength, content.length)
            }

            // Without any span in the range, nothing is deleted even though the range was
            // computed.
            val spans = content.getSpans(selectionStart, selectionEnd, a0_2::class.java)
            if (spans != null && spans.isNotEmpty()) {
                var newStart = selectionStart
                var newEnd = selectionEnd

                for (i in spans.indices) {
                    val span = spans[i]
                    val start = content.getSpanStart(span)
                    val end = content.getSpanEnd(span)

                    // Grows the range to each span's full extent, so range 4..6 with a span at
                    // 2..8 deletes 2..8.
                    newStart = Math.min(start, newStart)
                    newEnd = Math.max(end, newEnd)
                }

                // Clamps again so the delete stays inside the text.
                newStart = Math.max(newStart, 0)
                newEnd = Math.min(newEnd, content.length)

                // Wraps the deletion in a batch edit on ic so it is reported as one change.
                ic.beginBatchEdit()
                content.delete(newStart, newEnd)
                ic.endBatchEdit()
                return true
            }

            return false
        }

        // Steps back over the given number of code points; -1 on a broken surrogate pair.
        private fun findIndexBackward(text: CharSequence, from: Int, numCodePoints: Int): Int {
            // Walks left from from; a low surrogate waits for its high partner and the pair counts
            // once, so in "a" plus a pair at indices 1–2, starting at 3 with 1 code point returns
            // 1.
            var index = from
            var remaining = numCodePoints
            val length = text.length
            // An out-of-range start or a negative count returns -1.
            if (index < 0 || length < index || remaining < 0) {
                return -1
            }
            var waitingHighSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return index
                }
                index--
                if (index < 0) {
                    // Running out of text before the count is used up clamps to 0, unless a low
                    // surrogate is still unpaired.
                    return if (waitingHighSurrogate) -1 else 0
                }
                val c = text[index]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    remaining--
                    waitingHighSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate reached first from the right has no low surrogate after it,
                    // so the pair is broken.
                    return -1
                } else {
                    waitingHighSurrogate = true
                }
            }
        }

        // Steps forward over the given number of code points; -1 on a broken surrogate pair.
        private fun findIndexForward(text: CharSequence, from: Int, numCodePoints: Int): Int {
            // Mirrors findIndexBackward: a high surrogate steps on and waits for its low partner;
            // with a pair at 0–1 followed by "b", starting at 0 with 1 code point returns 2.
            var index = from
            var remaining = numCodePoints
            val length = text.length
            if (index < 0 || length < index || remaining < 0) {
                return -1
            }
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) {
                    return index
                }
                if (index >= length) {
                    // Reaching the end clamps to length, unless a high surrogate is left unpaired.
                    return if (waitingLowSurrogate) -1 else length
                }
                val c = text[index]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    remaining--
                    index++
                    waitingLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    index++
                } else if (Character.isLowSurrogate(c)) {
                    // A low surrogate with no high surrogate before it is rejected.
                    return -1
                } else {
                    index++
                    waitingLowSurrogate = true
                }
            }
        }

        /**
         * Builds a new y2.e_2 around owner on every call; nothing is cached.
         */
        @JvmStatic
        fun createViewModelProvider(owner: y2.f_2): y2.e_2 {
            return y2.e_2(owner)
        }

        /**
         * Each call draws a fresh random UUID string, so entries built from identical arguments
         * still differ; the last argument is always null.
         */
        @JvmStatic
        fun createNavBackStackEntry(
            context: Context,
            destination: b0_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: m2.v_2?,
        ): m2.k_2 {
            return m2.k_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null,
            )
        }

        /**
         * Restores from source when it is present and then ignores defaultState; otherwise it
         * starts from a copy of defaultState, or empty when both are null.
         */
        @JvmStatic
        fun restoreSavedStateHandle(
            source: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle {
            return if (source == null) {
                if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    // Copies each entry into a new map, so the handle does not hold the Bundle
                    // itself.
                    val initialState: MutableMap<String, Any?> = HashMap()
                    for (key in defaultState.keySet()) {
                        initialState[key] = defaultState[key]
                    }
                    SavedStateHandle(initialState)
                }
            } else {
                // Sets the class loader before reading, so parcelled values are loaded with the
                // loader of SavedStateHandle's class.
                val classLoader = SavedStateHandle::class.java.classLoader!!
                source.classLoader = classLoader
                val keys: List<*>? = source.getParcelableArrayList<Parcelable>("keys")
                val values: List<*>? = source.getParcelableArrayList<Parcelable>("values")
                // Missing lists or lists of different lengths throw IllegalStateException; keys
                // and values are then paired by index.
                check(!(keys == null || values == null || keys.size != values.size)) {
                    "Invalid bundle passed as restored state"
                }
                val restoredState = mutableMapOf<String, Any?>()
                var i = 0
                val size = keys.size
                while (i < size) {
                    // A key that is not a String throws ClassCastException, and a repeated key
                    // keeps the later value.
                    restoredState[keys[i] as String] = values[i]
                    i++
                }
                SavedStateHandle(restoredState)
            }
        }

        /**
         * Accepts defaultType when it is null or equals expectedType, returning expectedType in
         * the null case; any other type throws XmlPullParserException.
         */
        @JvmStatic
        fun resolveTypedValue(
            outValue: TypedValue?,
            defaultType: q0_2?,
            expectedType: k0_2,
            attrName: String,
            parserName: String
        ): q0_2 {
            if (defaultType != null && defaultType != expectedType) {
                // On this mismatch path outValue must be non-null, since its data goes into the
                // message.
                throw XmlPullParserException(
                    "Type is " + attrName + " but found " + parserName + ": " + outValue!!.data
                )
            }
            return defaultType ?: expectedType
        }

        /**
         * Each call returns a new Path holding one straight segment from start to stop.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

    }

}
