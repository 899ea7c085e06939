/*
 * Fetches one page of tax details from the repository's tax API, maps each item and its per-agent
 * breakdown into domain tax models, and wraps them with paging metadata.
 */
package taxes.mapping

import app.error.MetaInfoWrapper
import ru.selvotec.feature_taxes.domain.model.TaxModel
import ui.AgentMapper

class TaxesFetcher(
    private val repository: TaxesRepository,
    private val page: Int
) {
    suspend fun fetch() : MetaInfoWrapper {
        val taxDetails = repository.taxApi.getTaxDetails(page)
        // A null item list yields an empty list rather than failing.
        val taxModels = taxDetails.items?.map {
            TaxModel(
                period = TaxModel.PeriodModel(
                    value = it.period.value,
                    title = it.period.title
                ),
                preAmount = it.preAmount,
                realAmount = it.realAmount,
                payedAmount = it.payedAmount,
                refund = it.refund,
                agents = it.agents.map {
                    TaxModel.AgentsModel(
                        agent = AgentMapper.map(it.agent),
                        preAmount = it.preAmount,
                        realAmount = it.realAmount,
                        payedAmount = it.payedAmount,
                        refund = it.refund
                    )
                }
            )
        } ?: listOf()
        // Last page and total come from the response metadata; a missing meta, last page or total
        // throws a NullPointerException.
        return MetaInfoWrapper(
            taxDetails.meta!!.lastPage!!,
            taxDetails.meta!!.total!!,
            taxModels
        )
    }
}
