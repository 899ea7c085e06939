/*
 * Parcelable single story with texts, preview and detail pictures, plus an optional liked state
 * and button.
 */
package ru.selvotec.core.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryItem(
    val id: Long,
    val title: String,
    val description: String,
    val preview: String,
    val detailPicture: String,
    val isLiked: Boolean?,
    val button: String?
) : Parcelable
