package app.loader

import android.content.Context
import coil.ImageLoader

/** Builds the app's image loader (Coil) for a context. */
class ImageLoaderBuilder(context: Context) {
    private val builder = ImageLoader.Builder(context)

    fun build(): ImageLoader = builder.build()
}
