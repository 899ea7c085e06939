/*
 * Parcelable id and title pair; data-class equality compares both fields.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdNameModel(
    val id: String,
    val title: String
) : Parcelable
