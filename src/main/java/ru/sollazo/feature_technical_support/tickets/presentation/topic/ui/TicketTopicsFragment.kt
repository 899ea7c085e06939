package ru.sollazo.feature_technical_support.tickets.presentation.topic.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.ItemDiffCallback2
import app.techsupport.TicketTopicsAction
import techsupport.TicketTopicsViewModel
import app.techsupport.Topic
import app.ui.base.BaseInjectedFragment
import app.ui.base.TopicItemsProperty
import app.ui.decoration.DividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import delegates.loadingStateItemDelegate
import delegates.topicItemDelegate2
import ru.sollazo.feature_technical_support.databinding.FragmentTicketTopicsBinding
import taxi.caspiy.R
import ui.DividerItemDecorationFactory
import app.binding6.ModelWatcher

/**
 * List of support topics. Rows are built from view model state through adapter delegates.
 */
@AndroidEntryPoint
internal class TicketTopicsFragment : BaseInjectedFragment(R.layout.fragment_ticket_topics, 0) {

    lateinit var stateWatcher: ModelWatcher

    private val binding by viewBinding(FragmentTicketTopicsBinding::bind)
    val itemDecorationFactory = DividerItemDecorationFactory(16)

    override val viewModel: TicketTopicsViewModel by viewModels()

    private val topicsAdapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback2.INSTANCE,
        topicItemDelegate2(onClick = { id ->
            viewModel.process(TicketTopicsAction.ItemClick(id))
        }),
        loadingStateItemDelegate(onRetry = {
            viewModel.process(TicketTopicsAction.RetryClick)
        }),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes the state renderer and the side effect handler to the view model
        viewModel.observe(viewLifecycleOwner,
            state = { state -> stateWatcher.render(state) },
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) })
        stateWatcher = ModelWatcher {
            // Setting the list hands it to AsyncListDiffer. The diff runs in the background and
            // only changed rows are rebound.
            doOnChange(TopicItemsProperty) { items ->
                topicsAdapter.items = items
            }
        }
        binding.root.setup(topicsAdapter)
    }

    private fun RecyclerView.setup(adapter: AsyncListDifferDelegationAdapter<*>) {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows are not animated when diffed lists swap in, including
        // loading rows.
        itemAnimator = null
        // The divider gets its list through a lambda, so it always sees the adapter's current
        // items. Rows failing the not-hidden predicate get no divider.
        addItemDecoration(
            DividerDecoration(
                drawable = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.divider_default)),
                itemsProvider = { adapter.items },
                filter = Topic.IS_NOT_HIDDEN_PREDICATE,
            )
        )
    }
}
