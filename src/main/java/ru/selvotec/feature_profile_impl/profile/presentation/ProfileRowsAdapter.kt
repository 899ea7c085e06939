package ru.selvotec.feature_profile_impl.profile.presentation

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.payment.ui.ItemDiffCallback

/**
 * The profile screen's list: its info rows and the logout and delete rows, each drawn by its
 * delegate. ProfileStateConsumer hands it each new list through [submitList].
 */
class ProfileRowsAdapter(vararg delegates: AdapterDelegate<List<Any>>) :
    AsyncListDifferDelegationAdapter<Any>(ItemDiffCallback.INSTANCE, *delegates) {

    fun submitList(rows: List<*>) {
        @Suppress("UNCHECKED_CAST")
        items = rows as List<Any>
    }
}
