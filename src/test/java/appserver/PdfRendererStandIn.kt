package appserver

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the device's PDF renderer (pdfium), which Robolectric lacks: a document's file
 * opens with no pages to draw, so the details screens load without page images. The descriptor is
 * left open, as closing one under Robolectric reaches into java.io internals the JVM does not open.
 */
@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    @Implementation
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    protected fun __constructor__(input: ParcelFileDescriptor) = Unit

    @Implementation
    protected fun getPageCount(): Int = 0

    @Implementation
    protected fun close() = Unit
}
