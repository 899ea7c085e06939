/*
 * Declares Retrofit GET endpoints for wallet balances: the full list, the manual list, and a
 * single balance whose id fills the path segment.
 */
package wallet.api2

import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_balances_impl.data.model.BalancesWrapperResp
import retrofit2.http.GET as f_2
import retrofit2.http.Path

interface WalletApi {

    @f_2("wallet/balances")
    suspend fun fetchBalances(
    ): BalancesWrapperResp

    @f_2("wallet/balances/manual")
    suspend fun fetchManualBalances(
    ): BalancesWrapperResp

    @f_2("wallet/balances/{id}")
    suspend fun fetchBalanceById(@Path("id") id: Long): Item<BalanceResp>
}
