package withdrawal.interactor

import app.withdrawal.mapper.WithdrawalMapper
import base.BaseInteractor
import withdrawal.api.WithdrawalApi

/**
 * The withdrawal screen's interactor: the withdrawal API with the mappers its use cases share
 * (the screen's items are built by app.ui.mappers.StateReducer over it; its requests run through the
 * view model's CacheHolder, finance.sync).
 */
class WithdrawalInteractor(
    val api: WithdrawalApi,
    val mapper: WithdrawalMapper,
) : BaseInteractor()
