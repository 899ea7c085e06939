package identification.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.context.ContextProvider
import app.context.SimpleContext
import java.io.File

/**
 * The identification photo screen's model under the name that its Kotlin steps give it
 * (PhotoFileCopyCoroutine, PhotoProgressCoroutine); its Java callers (ActionLambda 12-15,
 * EffectRetryAction 3, StateReducer 19) name it IdentificationPhotoParams.
 */
internal typealias IdentificationViewModel = IdentificationPhotoParams

/** The taken photo's file, as those steps name the model's approvePhotoUri. */
internal var IdentificationPhotoParams.photoUri: Uri
    get() = approvePhotoUri
    set(value) {
        approvePhotoUri = value
    }

/**
 * Whether the camera's preview runs, as those steps name the model's isActive: cleared once the
 * shot is stored, so that the state shows the shot for approval and lets the camera go.
 */
internal var IdentificationPhotoParams.isBusy: Boolean
    get() = isActive
    set(value) {
        isActive = value
    }

/** The state with its processing flag, as PhotoProgressCoroutine names it (StateReducer 19 keeps it). */
internal fun PhotoEffectBase.copy(isBusy: Boolean) = copy(isProcessing = isBusy)

/** Orbit's reduce as the photo screen's steps write it, with the state as the reducer's receiver. */
internal suspend fun ContextProvider.reduce(reducer: PhotoEffectBase.() -> PhotoEffectBase) {
    updateState { context: SimpleContext<*> -> (context.state as PhotoEffectBase).reducer() }
}

/**
 * Stores the shot that the camera saved to this file, in [imageFormat], as the photo that is shown
 * and sent, in place: decoded at the largest power-of-two reduction that keeps its longer side at or
 * above the photo options' bound (PhotoCompressionOptions.DEFAULT), scaled down to that bound and
 * written back as JPEG at their quality. A file that does not decode is left as it is.
 */
internal fun File.copy(@Suppress("UNUSED_PARAMETER") imageFormat: Int) {
    val options = PhotoCompressionOptions.DEFAULT
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    val longer = maxOf(bounds.outWidth, bounds.outHeight)
    var sample = 1
    while (longer / (sample * 2) >= options.maxSide) sample *= 2
    val decoded = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return
    val scale = minOf(1f, options.maxSide.toFloat() / maxOf(decoded.width, decoded.height))
    val bitmap = if (scale < 1f) {
        Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
    } else {
        decoded
    }
    outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, it) }
}
