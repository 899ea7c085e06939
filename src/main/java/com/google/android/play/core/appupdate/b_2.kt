@file:Suppress("ClassName")

package com.google.android.play.core.appupdate

import adapters.dsl.ItemDelegateWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.delegates2.DelegateFactory
import app.delegates2.TypeMatcher
import app.items.ApplicationItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import corebinding.TitleBinding
import taxi.caspiy.R
import z.applicationDelegate

/**
 * The app's shared list-row delegates, stored by the shrinker under the in-app update library's
 * package (not a class of that library). Each member builds one row kind for the list screens.
 */
object b_2 {

    /**
     * A title row (app.items.TitleItem, its text in item_title's one TextView), as the orders list,
     * the work home screen and the act details list show it.
     */
    @JvmStatic
    fun u(): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
        { inflater: LayoutInflater, parent: ViewGroup ->
            val view = inflater.inflate(R.layout.item_title, parent, false)
            TitleBinding(view, view as TextView)
        },
        TypeMatcher(16),
        DelegateFactory.DELEGATE_2,
        DelegateFactory.DELEGATE_1,
    )

    /** A payment request's row (app.items.ApplicationItem), a tap handing the item to [onClick]. */
    @JvmStatic
    fun f(onClick: (ApplicationItem) -> Any?): AdapterDelegate<List<Any>> = applicationDelegate(onClick)
}
