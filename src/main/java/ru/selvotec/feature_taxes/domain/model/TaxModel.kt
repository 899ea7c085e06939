package ru.selvotec.feature_taxes.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.Agent
import java.math.BigDecimal

/**
 * Parcelable so it can be passed between screens; amounts mirror TaxResp, but agents use
 * AgentsModel.
 */
@Parcelize
data class TaxModel(
    val period: PeriodModel,
    val preAmount: BigDecimal,
    val realAmount: BigDecimal,
    val payedAmount: BigDecimal,
    val refund: BigDecimal,
    val agents: List<AgentsModel>
) : Parcelable {
    @Parcelize
    data class PeriodModel(
        val value: String,
        val title: String,
    ) : Parcelable
    /**
     * Each agent carries its own four amounts, matching the top-level amount fields.
     */
    @Parcelize
    data class AgentsModel(
        val agent: Agent,
        val preAmount: BigDecimal,
        val realAmount: BigDecimal,
        val payedAmount: BigDecimal,
        val refund: BigDecimal
    ) : Parcelable
}
