/*
 * Declares Retrofit endpoints for moving money between two wallet balances. A POST performs the
 * transfer and a GET on the same path previews it. Both take the source and target balance ids in
 * the path and the amount as a query parameter.
 */
package app.wallet.api2

import retrofit2.http.GET as ApiPath
import retrofit2.http.POST as ApiPostPath
import retrofit2.http.Query as FieldParam
import retrofit2.http.Path as PathParam
import java.math.BigDecimal
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_replenishment_impl.data.TransferPreviewResp
import ru.selvotec.feature_replenishment_impl.data.TransferResp

interface TransferApi {
    @ApiPostPath("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun transfer(
        @PathParam("balance_id_from") sourceBalanceId: Long,
        @PathParam("balance_id_to") targetBalanceId: Long,
        @FieldParam("amount") amount: BigDecimal
    ): Item<TransferResp>

    /**
     * The preview returns a Data wrapper, while the transfer returns an Item wrapper.
     */
    @ApiPath("wallet/balances/{balance_id_from}/transfer/{balance_id_to}")
    suspend fun previewTransfer(
        @PathParam("balance_id_from") sourceBalanceId: Long,
        @PathParam("balance_id_to") targetBalanceId: Long,
        @FieldParam("amount") amount: BigDecimal
    ): Data<TransferPreviewResp>
}
