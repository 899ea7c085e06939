/*
 * Parcelable action button of a banner, carrying a title, a link and an optional analytics event
 * name.
 */
package ru.selvotec.feature_system_banner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import pelnevik.ModelParcelCreator

data class SystemBannerButton(
    @JvmField
    val title: String,
    val link: String,
    val analyticsEvent: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemBannerButton> = ModelParcelCreator(14) as Parcelable.Creator<SystemBannerButton>
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and the creator has to read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(link)
        out.writeString(analyticsEvent)
    }
}
