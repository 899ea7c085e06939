package cache

import android.graphics.Bitmap

/** Hands out bitmaps and takes them back. */
interface BitmapCache {
    fun createBitmap(width: Int, height: Int, mode: Bitmap.Config?): Bitmap?

    fun recycleBitmap(b: Bitmap)
}
