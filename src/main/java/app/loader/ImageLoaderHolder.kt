package app.loader

import coil.ImageLoader

/** The image loader that list items share, created on first use under [lock]. */
object ImageLoaderHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var imageLoader: ImageLoader? = null
}
