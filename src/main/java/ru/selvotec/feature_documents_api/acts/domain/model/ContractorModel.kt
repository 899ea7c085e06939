/*
 * Identifies a contractor by id and full name, with an optional position, and can be parcelled
 * inside act signature blocks.
 */
package ru.selvotec.feature_documents_api.acts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.PositionModel

@Parcelize
data class ContractorModel(
    val fullName: String,
    val id: Int,
    val position: PositionModel?
) : Parcelable
