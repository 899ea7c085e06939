package balances.fetch

import app.balance.mapping.BalanceModelMapper
import ru.selvotec.feature_balances_api.data.model.BalanceResp
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import wallet.api2.WalletApi

/**
 * The balances repository is MaskParts built with a WalletApi and a BalanceModelMapper
 * (AppComponent.createHrService); the fetchers read the two back under these names.
 */
typealias BalanceStore = MaskParts

fun MaskParts.getApi(): WalletApi = mask as WalletApi

fun MaskParts.getMapper(): BalanceModelMapper = words as BalanceModelMapper

fun BalanceModelMapper.map(from: BalanceResp): BalanceModel = invoke(from) as BalanceModel
