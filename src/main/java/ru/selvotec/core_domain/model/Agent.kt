/*
 * Parcelable agent identified by an id, with a display name.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agent(
    val id: String,
    val name: String,
) : Parcelable
