package ru.selvotec.feature_withdrawal_impl.presentation.withdrawal

import app.payment.ui.ViewModelHostFragment

/**
 * The withdrawal screen, with only what the merged toolbar listener (ClickDispatcher 24) uses of
 * it: it leaves through the base's view model.
 */
class WithdrawalFragment : ViewModelHostFragment(0)
