/*
 * Fetches one page of payslips for a period, passing "agent" as the third argument. Each response
 * is mapped to a PayslipModel with its agent converted by the mapper. A null items list gives an
 * empty page, and a null meta or lastPage throws through !!.
 */
package payslips

import app.error.MetaInfoWrapper
import ui.CircuitBreakerStateMapper
import payslip.PayslipModel

class PayslipPageCoroutine(val holder: PayslipsDataSource, val page: Int, val periodId: Long) {
    suspend operator fun invoke(): MetaInfoWrapper {
        val itemsInfo = holder.apiClient.fetchPayslips(page, periodId, "agent")
        val items = itemsInfo.items.orEmpty().map { payslipRes ->
            val mappedAgent = CircuitBreakerStateMapper.mapAgent(payslipRes.agent)
            PayslipModel(payslipRes.id, mappedAgent, payslipRes.periodYear, payslipRes.periodMonth)
        }
        return MetaInfoWrapper(
            itemsInfo.meta!!.lastPage!!,
            itemsInfo.meta!!.lastPage!!,
            items,
        )
    }
}
