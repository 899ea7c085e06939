package ru.selvotec.feature_withdrawal_impl.presentation.withdrawal

import androidx.recyclerview.widget.DiffUtil
import app.payment.ui.ItemDiffCallback2
import app.payment.ui.ViewModelHostFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The withdrawal screen, with only what the merged toolbar listener (ClickDispatcher 24) and the
 * list's item decoration (TicketsItemDecoration's default kind) use of it: it leaves through the
 * base's view model, and its rows are the items of [adapter].
 */
class WithdrawalFragment : ViewModelHostFragment(0) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapter = AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>)
}
