/*
 * Sealed, Parcelable description of text to display: a string resource with format args, a plural
 * resource with a quantity and args, a literal string, or nothing.
 */
package ru.selvotec.core_utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class StringResource : Parcelable {

    @Parcelize
    data class IntResource(@androidx.annotation.StringRes val resource: Int, @JvmField val args: List<@RawValue Any?> = emptyList()) :
        StringResource() {

        constructor(resource: Int) : this(resource, emptyList())

        /** The decompiled Java callers pass the arguments first. */
        constructor(args: List<@RawValue Any?>, resource: Int) : this(resource, args)
    }

    @Parcelize
    data class PluralsSource(
        val resource: Int,
        @JvmField val quantity: Int,
        @JvmField val args: ArrayList<@RawValue Any?>
    ) : StringResource()

    @Parcelize
    data class StringRes(@JvmField val value: String) : StringResource()

    @Parcelize
    object Empty : StringResource()
}
