package extensions

import android.os.Bundle
import android.os.Parcelable
import app.migration.BadgeUtils

/** The [Parcelable] under [key], of [type], on every API level (BadgeUtils.getParcelableCompat). */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? = BadgeUtils.getParcelableCompat(this, key, type)
