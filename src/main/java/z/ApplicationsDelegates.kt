package z

import app.adapter.delegates.InflaterFromParent
import app.delegates2.InfoMessageBinder
import app.delegates2.ItemDelegates
import app.delegates2.TypeMatcher
import app.delegates2.ViewStateBinder
import app.items.ApplicationItem
import adapters.dsl.ItemDelegateWrapper
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.ViewBindingDelegate

/**
 * The payment requests list's rows, built from the tree's pieces: the balance warning over the list
 * (InfoMessageBinder with [horizontalMargin]/[verticalMargin] in px, ViewStateBinder's message card).
 */
fun blockSpacingDecoration(horizontalMargin: Int, verticalMargin: Int): AdapterDelegate<List<Any>> =
    ItemDelegateWrapper(
        InfoMessageBinder(horizontalMargin, verticalMargin),
        TypeMatcher(6),
        { holder: AdapterDelegateViewBindingViewHolder<Any, *> -> holder.bind(ViewStateBinder(holder, holder, 2)) },
        InflaterFromParent.FROM_PARENT,
    )

/** The "no payment requests" row (ItemDelegates' emptiness layout, ViewStateBinder's fixed text). */
fun emptinessDelegate(): AdapterDelegate<List<Any>> =
    ItemDelegateWrapper(
        ItemDelegates.EMPTINESS_ITEM,
        TypeMatcher(5),
        { holder: AdapterDelegateViewBindingViewHolder<Any, *> -> holder.bind(ViewStateBinder(holder, holder, 1)) },
        InflaterFromParent.FROM_PARENT,
    )

/** A payment request's row (ViewBindingDelegate 12: tap hands the item to [onClick], ViewStateBinder 0 binds it). */
fun applicationDelegate(onClick: (ApplicationItem) -> Any?): AdapterDelegate<List<Any>> =
    ItemDelegateWrapper(
        ItemDelegates.APPLICATION_ITEM,
        TypeMatcher(0),
        ViewBindingDelegate(12, onClick),
        InflaterFromParent.FROM_PARENT,
    )
