package adapters.dsl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A list delegate of adapterdelegates4's view-binding DSL (its DslViewBindingListAdapterDelegate,
 * which Kotlin code can only reach through [adapterDelegateViewBinding]), with the arguments in
 * the delegate's order, as the screens build it: binding, item filter, holder set-up, inflater.
 * The screens' pieces are the shrinker's untyped function classes, so they are taken as such.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> ItemDelegateWrapper(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    block: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding<Any, Any, ViewBinding>(
    binding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (Any, List<Any>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    block as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
) as AdapterDelegate<List<T>>

/**
 * The same for the layout DSL (its DslListAdapterDelegate): layout, item filter, holder set-up,
 * inflater of (parent, layout).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> LayoutDelegateWrapper(
    layout: Int,
    on: Function3<*, *, *, *>,
    block: Function1<*, *>,
    layoutInflater: Function2<*, *, *>,
): AdapterDelegate<List<T>> = adapterDelegate<Any, Any>(
    layout,
    on as (Any, List<Any>, Int) -> Boolean,
    layoutInflater as (ViewGroup, Int) -> View,
    block as AdapterDelegateViewHolder<Any>.() -> Unit,
) as AdapterDelegate<List<T>>
