/*
 * Retrofit interface for a suspend GET to payslips/v1/payslips, paged by page number, filtered by
 * contractor id and given an include string.
 */
package payslip.api

import retrofit2.http.GET as ApiPath
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_documents_impl.payslips.data.model.PayslipRes

internal interface PayslipApi {

    @ApiPath("payslips/v1/payslips")
    suspend fun fetchPayslips(
        @Query("page") page: Int,
        @Query("contractor_id") contractorId: Long,
        @Query("include") include: String,
    ): Items<PayslipRes>
}
