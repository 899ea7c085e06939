package strategy

import android.graphics.Bitmap

/** Makes a bitmap when the pool holds none of the asked size and config. */
interface PoolStrategy {
    fun createBitmapFallback(width: Int, height: Int, mode: Bitmap.Config?): Bitmap?
}
