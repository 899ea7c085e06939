/*
 * Parcelable FAQ content for a banner, with an optional nested button that is written into the
 * same parcel.
 */
package ru.selvotec.feature_system_banner.presentation.model

import android.os.Parcel
import android.os.Parcelable
import pelnevik.ModelParcelCreator

data class SystemBannerFaqInfo(
    @JvmField
    val title: String,
    val description: String,
    val imgUrl: String?,
    val analyticsEvent: String?,
    val button: SystemBannerButton?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemBannerFaqInfo> = ModelParcelCreator(15) as Parcelable.Creator<SystemBannerFaqInfo>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(imgUrl)
        out.writeString(analyticsEvent)
        // A 0 or 1 marker comes before the button so the reader knows whether button fields
        // follow; after a 1, the button's three strings come next.
        if (button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            button.writeToParcel(out, flags)
        }
    }
}
