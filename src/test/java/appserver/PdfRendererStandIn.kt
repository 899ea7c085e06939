package appserver

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Test stand-in for the device's PDF renderer (pdfium), which Robolectric lacks: a document's file
 * opens as one small blank page ([Page]), so the details screens show one page image, below their
 * other rows, once the file is drawn. The descriptor is left open, as closing one under Robolectric reaches into java.io
 * internals the JVM does not open.
 */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    @RealObject
    private lateinit var renderer: PdfRenderer

    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    protected fun __constructor__(input: ParcelFileDescriptor) = Unit

    @Implementation
    protected fun getPageCount(): Int = 1

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() = Unit

    /** The blank page, 42 by 59 points (A4's shape, small): drawing leaves the bitmap as it is. */
    @Implements(PdfRenderer.Page::class)
    class Page {
        @Implementation
        @Suppress("FunctionName", "UNUSED_PARAMETER")
        protected fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        protected fun getWidth(): Int = 42

        @Implementation
        protected fun getHeight(): Int = 59

        @Implementation
        @Suppress("UNUSED_PARAMETER")
        protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit

        @Implementation
        protected fun close() = Unit
    }
}
