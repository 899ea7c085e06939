/*
 * Parcelable user details; id is nullable, so comparing it with a Long never matches a null id.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserModel(
    val id: Long?,
    val fullName: String,
    val shortName: String,
    val phone: String
) : Parcelable
