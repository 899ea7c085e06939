package withdrawal.flow

import app.context.ContextProvider

/*
 * The withdrawal view model's loads under the names and receivers that its parallel start
 * (ParallelLoader and its collectors) calls them by.
 */

/** The loading flag set before the three loads and cleared after them (WithdrawalReducer 1 and 2). */
val SyncRepository.PRE_LOAD: WithdrawalReducer get() = WithdrawalReducer.START_LOADING
val SyncRepository.LOADED: WithdrawalReducer get() = WithdrawalReducer.STOP_LOADING

internal suspend fun WithdrawalViewModel.loadCompany(scope: ContextProvider) = loadCompany(scope as WithdrawalSyntax)

internal suspend fun WithdrawalViewModel.recalculateFee(scope: ContextProvider) = recalculateFee(scope as WithdrawalSyntax)

/** The requisites (cards) loaded, and the default one selected with its settings. */
internal suspend fun WithdrawalViewModel.loadCardsAndSelect(scope: ContextProvider) = loadRequisites(scope as WithdrawalSyntax)
