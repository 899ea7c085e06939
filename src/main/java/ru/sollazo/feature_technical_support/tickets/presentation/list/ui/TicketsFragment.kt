/*
 * Shows the support ticket list with pull-to-refresh, paging on scroll, a filter menu and a
 * creation button. The TicketsViewModel state reaches TicketsStateCollector through Orbit's
 * observe, and side effects reach EffectHandler, which leads to ShowSnackbarEffect and
 * handleRefreshEffect. The modelWatcher pairs four state properties with TicketsStateObserver
 * callbacks. An update task starts as an intent in onStart, and onStop cancels
 * viewModel.updatesJob. Results from other screens arrive through four fragment result listeners
 * registered in onCreate on the activity's fragment manager.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.list.ui

import actions.OnClickAction
import org.orbitmvi.orbit.viewmodel.observe
import org.orbitmvi.orbit.syntax.simple.intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import app.injection2.EffectHandler
import app.ui.decoration.DividerDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import app.payment.ui.ItemDiffCallback2
import extensions.drawable
import by.kirich1409.viewbindingdelegate.viewBinding
import handlers.LoadTicketJob
import ru.sollazo.feature_technical_support.databinding.FragmentTicketsBinding
import supportactions.SupportViewActions
import taxi.caspiy.R
import tickets.viewmodel.RestartJobLambda as TicketsUpdateTask
import tickets.viewmodel.TicketsState
import tickets.viewmodel.TicketsViewModel
import app.ticketlist.TicketBinders
import app.ticketlist.TicketFilter
import app.ticketlist.TicketInflaters
import app.tickets.FragmentPaginationListener
import app.tickets.IsTicketCreationButtonEnabledProperty
import app.tickets.IsTypeAtPredicate
import app.tickets.ItemsProperty
import app.tickets.LoadingStateProperty
import app.tickets.ShouldShowTicketsAbsenceHintProperty
import app.tickets.TicketsCallbacks
import app.tickets.TicketsItemDecoration
import app.tickets.TicketsStateObserver
import app.tickets.TicketsStateCollector as TicketsUiStateMapper
import unnamed.CancelClickListener
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import kotlin.reflect.KProperty
import androidx.core.view.doOnPreDraw
import app.tickets.ScrollRunnable
import app.tickets.CreationButtonScrollListener
import com.google.android.material.snackbar.Snackbar

class TicketsFragment : BaseInjectedFragment(R.layout.fragment_tickets, 3) {

    val binding by viewBinding(FragmentTicketsBinding::bind)

    lateinit var modelWatcher: ModelWatcher

    /**
     * Created with the default factory and scoped to this fragment.
     */
    override val viewModel: TicketsViewModel by viewModels()

    override fun createViewModel(): TicketsViewModel = viewModel

    /**
     * The second delegate passes TicketInflaters.DELEGATE_BINDER in the slot where the first
     * passes a LoadTicketJob wrapping TicketsStateObserver.
     */
    @JvmField
    val adapter = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        ItemDelegateWrapper(
            TicketBinders.TICKET_BINDER,
            TicketFilter(0),
            LoadTicketJob(8, TicketsStateObserver(this, 4)),
            TicketInflaters.TICKET_INFLATER
        ),
        ItemDelegateWrapper(
            TicketBinders.NOTIFICATION_BINDER,
            TicketFilter(1),
            TicketInflaters.DELEGATE_BINDER,
            TicketInflaters.NOTIFICATION_INFLATER
        )
    )

    // Ticket updates run only while the screen is started
    override fun onStart() {
        super.onStart()
        val ticketsViewModel = viewModel
        // The Job returned by intent is not kept here; onStop only cancels what is held in
        // viewModel.updatesJob.
        ticketsViewModel.intent(true, TicketsUpdateTask(ticketsViewModel, null))
    }

    override fun onStop() {
        super.onStop()
        // The safe call makes this a no-op when no job is held, and cancelling a job that has
        // already finished does nothing.
        viewModel.updatesJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbarTickets
        toolbar.setNavigationOnClickListener(CancelClickListener(8, this))
        toolbar.setOnMenuItemClickListener(TicketsCallbacks(this, 5))

        // Assigned before observe is started below, so a state handler that reads this lateinit
        // field finds it set.
        modelWatcher = TaggedHolder(6).apply {
            addPairDiff(ItemsProperty.INSTANCE, TicketsStateObserver(this@TicketsFragment, 0))
            addPairDiff(LoadingStateProperty.INSTANCE, TicketsStateObserver(this@TicketsFragment, 1))
            addPairDiff(ShouldShowTicketsAbsenceHintProperty.INSTANCE, TicketsStateObserver(this@TicketsFragment, 2))
            addPairDiff(IsTicketCreationButtonEnabledProperty.INSTANCE, TicketsStateObserver(this@TicketsFragment, 3))
        }.toSnapshot()

        val list = binding.rvTickets
        list.adapter = adapter
        // Kept in a local because the pagination listener must query the same layout manager the
        // list uses.
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        // Decorations apply in the order they are added, so TicketsItemDecoration runs before the
        // divider.
        binding.rvTickets.addItemDecoration(TicketsItemDecoration(this, 0))
        val dividerList = binding.rvTickets
        // Throws IllegalArgumentException at setup if the drawable is missing.
        val divider = requireNotNull(requireContext().drawable(R.drawable.divider_default))
        dividerList.addItemDecoration(
            DividerDecoration(divider, OnClickAction(6, adapter), IsTypeAtPredicate.INSTANCE)
        )
        binding.rvTickets.addOnScrollListener(FragmentPaginationListener(layoutManager, this))
        binding.rvTickets.addOnScrollListener(CreationButtonScrollListener(this))

        // Collection is tied to viewLifecycleOwner and ends with the view; both handlers are
        // unchecked casts.
        viewModel.observe(viewLifecycleOwner,
            state = TicketsUiStateMapper(this, null) as suspend (TicketsState) -> Unit,
            sideEffect = EffectHandler(3, this) as suspend (Any) -> Unit)

        binding.srlTickets.setOnRefreshListener(TicketsCallbacks(this, 4))
        val creationButton = binding.fabTicketsCreation
        com.bumptech.glide.c_2.e(creationButton, SupportViewActions(13, this))
    }

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * The listeners use this fragment as lifecycle owner, so a result is delivered only once it is
     * started, is held until then, and the listener is removed on destruction. Senders must set
     * results on the activity's fragment manager under these exact keys, and a later registration
     * for the same key replaces the earlier one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().supportFragmentManager
            .setFragmentResultListener("FILTERS_RESULT_KEY", this, TicketsCallbacks(this, 0))
        requireActivity().supportFragmentManager
            .setFragmentResultListener("TICKET_UPDATE_RESULT_KEY", this, TicketsCallbacks(this, 1))
        requireActivity().supportFragmentManager
            .setFragmentResultListener("RATE_SENT_RESULT_KEY", this, TicketsCallbacks(this, 2))
        requireActivity().supportFragmentManager
            .setFragmentResultListener("TICKET_CREATION_RESULT_KEY", this, TicketsCallbacks(this, 3))
    }

    /** A message of the list's effects (app.injection2.EffectHandler 3), over [anchorViewId] when given. */
    @Suppress("FunctionName")
    fun ShowSnackbarEffect(message: String, anchorViewId: Int?) {
        // requireView throws IllegalStateException if the effect arrives after the view is
        // destroyed.
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        // With a null id the snackbar keeps its default bottom position; otherwise the id is
        // looked up, and one that cannot be found makes setAnchorView throw.
        anchorViewId?.let { snackbar.setAnchorView(it) }
        snackbar.show()
    }

    /** After a refresh the list goes back to its top, once the new rows are laid out. */
    fun handleRefreshEffect() {
        // doOnPreDraw runs once, after layout and before the next draw, so the scroll sees the new
        // rows; view?. makes it a no-op when no view exists.
        view?.doOnPreDraw { ScrollRunnable(it, this, 0).run() }
    }

    companion object {
        /** The screen's delegated properties, as the Java listeners name them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(TicketsFragment::binding)
    }
}
