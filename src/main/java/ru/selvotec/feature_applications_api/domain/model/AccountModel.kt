/*
 * Parcelable holder of an icon, title and description that can travel through Android bundles and
 * intents.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.selvotec.core.domain.entity.IconModel

@Parcelize
data class AccountModel(
    val icon: IconModel,
    val title: String,
    val description: String
) : Parcelable
