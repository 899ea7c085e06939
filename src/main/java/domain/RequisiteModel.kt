package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.IconModel
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

/** A payout requisite as the screens show it (RequisiteMapper builds it from RequisiteResp). */
@Parcelize
data class RequisiteModel(
    val id: Long,
    val name: String,
    val description: String,
    val type: RequisiteType,
    val isAvailable: Boolean,
    val icon: IconModel?,
    val details: RequisiteDetailsModel,
    val isDefault: Boolean,
) : Parcelable
