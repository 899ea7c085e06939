package uikit

import adapters.dsl.LayoutDelegateWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import homeitems.HomeHeaderItem
import taxi.caspiy.R

/** The list rows that several screens share, under the name DispatchLambda 1 (work home) calls them by. */
object CommonDelegates {

    /** The home's header row (HomeHeaderItem): the space above the first module; it holds no data. */
    @JvmStatic
    fun headerDelegate(): AdapterDelegate<List<Any>> = LayoutDelegateWrapper(
        R.layout.item_home_header,
        { item: Any, _: List<Any>, _: Int -> item === HomeHeaderItem },
        { _: Any -> },
        { parent: ViewGroup, layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) as View },
    )
}
