package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import identification.photo.PhotoCompressionOptions
import java.io.File

/**
 * Shrinks a photo that the camera wrote to [file] in place, so that an upload stays small: decoded
 * at the largest power-of-two reduction that keeps its longer side at or above the options' bound,
 * scaled down to that bound, and written back as JPEG. Then [onProcessed] runs.
 */
class PhotoProcessor {
    fun process(file: File, options: PhotoCompressionOptions, onProcessed: () -> Unit) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val longer = maxOf(bounds.outWidth, bounds.outHeight)
        var sample = 1
        while (longer / (sample * 2) >= options.maxSide) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
        if (decoded != null) {
            val scale = minOf(1f, options.maxSide.toFloat() / maxOf(decoded.width, decoded.height))
            val bitmap = if (scale < 1f) {
                Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
            } else {
                decoded
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, it) }
        }
        onProcessed()
    }
}
