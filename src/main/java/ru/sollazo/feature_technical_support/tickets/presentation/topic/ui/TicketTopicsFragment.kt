/*
 * Lists support ticket topics and lets the user choose one, following an Orbit-style view model.
 * State is rendered by a collector, and a model watcher passes the items property to a fragment
 * callback. Side effects go to an effect handler, which leaves the screen through navigator. The
 * adapter has two delegates: clickable rows for TopicItem entries and a fixed-text row for
 * AnyTopicItem. The toolbar's back button sends a reset intent instead of popping directly.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.topic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.dsl.ItemDelegateWrapper
import app.injection2.EffectHandler
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback2
import techsupport.ResetFlowAction
import techsupport.TicketTopicsViewModel
import app.ui.base.BaseInjectedFragment
import app.ui.base.TopicHeaderPredicate
import app.ui.base.TopicItemsProperty
import app.ui.base.TopicsFragmentCallback
import app.ui.base.TopicsStateCollector
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import dagger.hilt.android.AndroidEntryPoint
import ru.sollazo.feature_technical_support.databinding.FragmentTicketTopicsBinding
import taxi.caspiy.R
import techsupport.TicketTopicsState
import ticketbinding.TopicBinding
import topics.AnyTopicItem
import topics.TopicItem
import ui.DividerItemDecorationFactory
import ui.binding.ViewBinder
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

@AndroidEntryPoint
internal class TicketTopicsFragment : BaseInjectedFragment(R.layout.fragment_ticket_topics, 0) {

    /**
     * Rebuilt on every onViewCreated, so a recreated view starts with a fresh watcher.
     */
    lateinit var modelWatcher: ModelWatcher

    private val binding by viewBinding(FragmentTicketTopicsBinding::bind)
    @JvmField
    val itemDecorationFactory = DividerItemDecorationFactory(16)

    @JvmField
    val viewModelLazy = viewModels<TicketTopicsViewModel>()

    /** The view model's lazy, under the name the shared dispatcher reads it by. */
    val viewModel: Lazy<TicketTopicsViewModel> get() = viewModelLazy

    /**
     * Returns the same instance as viewModelLazy and viewModel, so the base class and this
     * fragment share one view model.
     */
    override fun createViewModel(): ChannelViewModel = viewModelLazy.value

    /** The navigation the topics' effect handler leaves the screen by. */
    val navigator get() = findNavController()

    /** A topic row picks the topic; the trailing "any topic" row only tells what to do without one. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val topicsAdapter = AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback2.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> TopicBinding.inflate(inflater, parent) },
            { item: Any, _: List<Any>, _: Int -> item is TopicItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, TopicBinding> ->
                holder.itemView.setOnClickListener { TopicsFragmentCallback(this, 1).invoke(holder.item) }
                // The click listener above is set once per view holder and reads holder.item at
                // click time, so a recycled row reports the topic it currently shows.
                // ViewBinder(holder, 9) runs on each bind.
                holder.bind(ViewBinder(holder, 9))
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup -> TopicBinding.inflate(inflater, parent) },
            { item: Any, _: List<Any>, _: Int -> item is AnyTopicItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, TopicBinding> ->
                holder.bind { holder.binding.tvTopic.setText(R.string.ticket_topics_any) }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back resets the flow; the effect handler then leaves without a topic.
        binding.toolbar.setNavigationOnClickListener { viewModelLazy.value.intent(true, ResetFlowAction(2, null)) }
        // The casts erase the property and callback types so they fit the builder's untyped watch
        // signature.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder().apply {
            watch(TopicItemsProperty.ITEMS as (Any?) -> Any?, TopicsFragmentCallback(this@TicketTopicsFragment, 0) as (Any?) -> Unit)
        }.build()
        // Subscribes the state renderer and the side effect handler to the view model
        @Suppress("UNCHECKED_CAST")
        viewModelLazy.value.observe(viewLifecycleOwner,
            state = TopicsStateCollector(this, null) as suspend (TicketTopicsState) -> Unit,
            sideEffect = EffectHandler(5, this) as suspend (Any) -> Unit)
        // The adapter is a fragment field, so it survives view recreation and is reattached to
        // each new RecyclerView along with its current list.
        binding.rvTopics.setup(topicsAdapter)
    }

    private fun RecyclerView.setup(adapter: AsyncListDifferDelegationAdapter<Any>) {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, list diffs apply without change animations.
        itemAnimator = null
        // The divider gets its list through a lambda, so it always sees the adapter's current
        // items.
        @Suppress("UNCHECKED_CAST")
        addItemDecoration(
            itemDecorationFactory.create(requireContext(), { adapter.items }, TopicHeaderPredicate.INSTANCE as (List<*>, Int) -> Boolean)
        )
    }
}
