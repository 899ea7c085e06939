/*
 * Parcelable holder of document action permissions, with a single flag for signing.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocActionAbilities(
    val canSign: Boolean
) : Parcelable
