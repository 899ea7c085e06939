package app.migration

import android.os.Bundle
import android.os.Parcelable

/** The parcelable reader (BadgeUtils) under the name the withdrawal screen's view-model factory calls. */
object BundleUtils {
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, type: Class<T>): T? = BadgeUtils.getParcelable(bundle, key, type)
}
