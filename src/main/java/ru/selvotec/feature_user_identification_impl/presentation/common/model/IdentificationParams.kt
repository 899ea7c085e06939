/*
 * Carries the chosen country and the document photo references between identification steps as a
 * Parcelable. writeToParcel writes the country, then the list size, then each item, so the creator
 * has to read them in that same order.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.model

import android.os.Parcel
import android.os.Parcelable
import pelnevik.ModelParcelCreator
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

internal data class IdentificationParams(
    val country: CountryModel,
    val passportUris: List<Parcelable>
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(country, flags)
            // The count goes first so the reader knows how many items follow; an empty list writes
            // only 0.
            writeInt(passportUris.size)
            passportUris.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        /** The same params with the document photos taken, as the selfie step receives them. */
        @JvmStatic
        fun withPassportUris(params: IdentificationParams, uris: List<Parcelable>) = params.copy(passportUris = uris)

        /**
         * JvmField exposes CREATOR as the static field that Parcelable unmarshalling looks up.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ModelParcelCreator(19) as Parcelable.Creator<IdentificationParams>
    }
}
