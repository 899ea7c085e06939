package files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The downloaded documents' files on this device (the act and document details' DocumentStorage):
 * a PDF's pages drawn into images in the app's cache, each as the pair of the image's path and its
 * width-to-height ratio that the details' states keep as pdfImageInfos.
 */
class FileRepository(private val context: Context) {

    /** Each page of the PDF at [uri], drawn on white into "[fileName]_<page>.png". */
    suspend fun readPages(uri: Uri, fileName: String): List<Pair<String, Float>> = withContext(Dispatchers.IO) {
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return@withContext emptyList()
        PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    val image = File(context.cacheDir, "${fileName}_$index.png")
                    image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    bitmap.recycle()
                    image.path to page.width.toFloat() / page.height
                }
            }
        }
    }

    /** The pages of document [documentId]'s file at [uri], as the document details show them. */
    suspend fun toAttachments(uri: Uri, documentId: String) = readPages(uri, documentId)
}
