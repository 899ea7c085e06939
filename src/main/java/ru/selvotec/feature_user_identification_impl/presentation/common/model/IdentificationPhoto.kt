/*
 * Pairs a photo Uri with a string id and parcels them as id first, then uri, an order the creator
 * has to mirror. Equality and hashing cover both fields.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import pelnevik.ModelParcelCreator

internal class IdentificationPhoto(
    @JvmField val uri: Uri,
    @JvmField val id: String
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeParcelable(uri, flags)
        }
    }

    /**
     * Two photos with the same uri but different ids are not equal, and neither are two with the
     * same id but different uris.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationPhoto) return false

        if (id != other.id) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // Combined as 31 * id.hashCode() + uri.hashCode(), which keeps it consistent with equals
        // over the same two fields.
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String = "IdentificationPhoto(id=$id, uri=$uri)"

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ModelParcelCreator(20) as Parcelable.Creator<IdentificationPhoto>
    }
}
