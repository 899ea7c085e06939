/*
 * Parcelable domain form of a tax record, so it can be passed in a Bundle or Intent. It mirrors
 * TaxResp's fields, but agents are AgentsModel entries, each pairing an Agent with its own four
 * amounts. @JvmField makes each property a plain public field for Java callers.
 */
package ru.selvotec.feature_taxes.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core_domain.model.Agent
import java.math.BigDecimal

@Parcelize
data class TaxModel(
    @JvmField
    val period: PeriodModel,
    @JvmField
    val preAmount: BigDecimal,
    @JvmField
    val realAmount: BigDecimal,
    @JvmField
    val payedAmount: BigDecimal,
    @JvmField
    val refund: BigDecimal,
    @JvmField
    val agents: List<AgentsModel>
) : Parcelable {
    @Parcelize
    data class PeriodModel(
        @JvmField
        val value: String,
        @JvmField
        val title: String,
    ) : Parcelable
    @Parcelize
    data class AgentsModel(
        @JvmField
        val agent: Agent,
        @JvmField
        val preAmount: BigDecimal,
        @JvmField
        val realAmount: BigDecimal,
        @JvmField
        val payedAmount: BigDecimal,
        @JvmField
        val refund: BigDecimal
    ) : Parcelable
}
