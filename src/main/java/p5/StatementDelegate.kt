package p5

import adapters.dsl.ItemDelegateWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.delegates.DelegateBinder
import app.binding5.WithdrawalAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import statements.items.StatementUiModel

/**
 * The statement lists' row of a [StatementUiModel] (its name, date and status chip, bound by
 * DelegateBinder kind 13); a tap hands the statement to [onClick].
 */
fun statementDelegate(onClick: (StatementUiModel) -> Unit): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    { inflater: LayoutInflater, parent: ViewGroup -> WithdrawalAction.inflate(inflater, parent) },
    { item: Any, _: List<Any>, _: Int -> item is StatementUiModel },
    { holder: AdapterDelegateViewBindingViewHolder<StatementUiModel, WithdrawalAction> ->
        holder.itemView.setOnClickListener { onClick(holder.item) }
        @Suppress("UNCHECKED_CAST")
        holder.bind(DelegateBinder(holder, 13) as (List<Any>) -> Unit)
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)
