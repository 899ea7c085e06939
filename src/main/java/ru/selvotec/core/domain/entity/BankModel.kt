/*
 * Parcelable bank record with an id, a bik and a display name.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankModel(
    val id: String,
    val bik: String,
    val name: String
) : Parcelable
