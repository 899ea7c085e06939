/*
 * Shows one support ticket as a chat screen: a message list, a text field with attach and send
 * buttons, and a toolbar. State and side effects come from an Orbit view model observed in
 * onViewCreated. Each state property is bound to its own TicketDetailsUpdater through a watcher
 * builder, and the result is kept in modelWatcher. onStart and onStop pair up to restart and
 * cancel the ticket's background job. The list uses a delegate adapter whose delegates are chosen
 * per item by type checks, plus scroll listeners and dividers that share the same layout manager
 * and adapter.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui

import android.content.ActivityNotFoundException
import org.orbitmvi.orbit.viewmodel.observe
import org.orbitmvi.orbit.syntax.simple.intent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import actions.OnClickAction
import app.binding6.ModelWatcher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as AttachmentPickerContract
import extensions.drawable as getDrawableCompat
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindingFragment
import handlers.FileResultHandler
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.ui.decoration.DividerDecoration as MessageDecoration
import adapters.dsl.ItemDelegateWrapper as BindingListDelegate
import app.di.ProviderHolder0
import ru.sollazo.feature_technical_support.databinding.FragmentTicketDetailsBinding
import ui.ViewBindingDelegate as ItemRenderer
import app.injection2.BaseInjectedFragment
import app.injection2.EffectHandler
import taxi.caspiy.R
import ui.CircuitBreakerStateMapper
import unnamed.CancelClickListener
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.chat.RestartTicketJobCoroutine
import ticketdetails.TicketDetailsViewModel
import app.ticketdetails.AttachmentsCountProperty
import app.ticketdetails.CanCloseTicketProperty
import app.ticketdetails.CanCreateMessageProperty
import app.ticketdetails.CanSendMessageProperty
import app.ticketdetails.ItemsProperty
import app.ticketdetails.LoadMoreScrollListener
import app.ticketdetails.LoadingStateProperty
import app.ticketdetails.ReferenceAdapter
import app.ticketdetails.TicketDetailsCallbacks
import app.ticketdetails.TicketDetailsCollectLambda
import app.ticketdetails.TicketDetailsSupplier
import app.ticketdetails.TicketDetailsUpdater
import app.ticketdetails.TicketItemPredicate
import app.ticketdetails.ToolbarSubtitleProperty
import app.ticketdetails.ToolbarTitleProperty
import app.ticketdetails.VisibleMessagesScrollListener
import app.chat.ui.ChatRowSetUp
import app.chat.ui.ChatViewHolderFactory
import app.chat.ui.ItemTypeMatcher as ItemTypeCheck
import app.ticketlist.TicketInflaters
import app.payment.ui.ItemDiffCallback2
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.snackbar.Snackbar
import kotlin.reflect.KProperty
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback

class TicketDetailsFragment :
    BaseInjectedFragment(R.layout.fragment_ticket_details, 1) {

    lateinit var providerHolder: ProviderHolder0

    /**
     * Assigned in onViewCreated once all state bindings are registered. Reading it earlier throws,
     * as with any lateinit property.
     */
    lateinit var modelWatcher: ModelWatcher

    lateinit var messageSender: FileResultHandler

    /**
     * Binds FragmentTicketDetailsBinding to the fragment's view, so it can only be read while that
     * view exists.
     */
    val binding by viewBindingFragment(FragmentTicketDetailsBinding::bind)

    /**
     * Created lazily on first access, using the factory that TicketDetailsSupplier variant 4
     * provides; createViewModel below returns this same instance.
     */
    override val viewModel: TicketDetailsViewModel by viewModels(
        factoryProducer = TicketDetailsSupplier(this, 4) as () -> ViewModelProvider.Factory
    )

    override fun createViewModel(): TicketDetailsViewModel = viewModel

    private val messageAdapter = CircuitBreakerStateMapper()

    /**
     * An AsyncListDifferDelegationAdapter diffs new lists on a background thread with
     * ItemDiffCallback2. For each item, the first of the six delegates whose type check accepts it
     * creates and binds the row. Four delegates pair a holder factory and an ItemTypeCheck with a
     * binder; the fifth is built by a separate call.
     */
    @JvmField
    val messagesAdapter = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        *arrayOf<com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>>(
            BindingListDelegate(
                ChatViewHolderFactory.DATE_TIME,
                ItemTypeCheck(3),
                ChatRowSetUp.DATE,
                TicketInflaters.TICKET_INFLATER
            ),
            BindingListDelegate(
                ChatViewHolderFactory.USER_MESSAGE,
                ItemTypeCheck(5),
                ItemRenderer(6, ReferenceAdapter(0, this)),
                TicketInflaters.TICKET_INFLATER
            ),
            BindingListDelegate(
                ChatViewHolderFactory.COMPANION_MESSAGE,
                ItemTypeCheck(2),
                ItemRenderer(5, ReferenceAdapter(1, this)),
                TicketInflaters.TICKET_INFLATER
            ),
            BindingListDelegate(
                ChatViewHolderFactory.MESSAGE,
                ItemTypeCheck(1),
                ItemRenderer(4, ReferenceAdapter(2, this)),
                TicketInflaters.TICKET_INFLATER
            ),
            com.bumptech.glide.d_2.a(TicketDetailsUpdater(this, 9), null, 2),
            BindingListDelegate(
                ChatViewHolderFactory.UNREAD_MESSAGES,
                ItemTypeCheck(4),
                ChatRowSetUp.UNREAD,
                TicketInflaters.TICKET_INFLATER
            )
        )
    )

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * activity-result registration requires. The picked result is handed to
     * TicketDetailsCallbacks.
     */
    @JvmField
    val attachFileLauncher =
        registerForActivityResult(AttachmentPickerContract(), TicketDetailsCallbacks(this))

    /**
     * The badge drawable is built only on first access, by TicketDetailsSupplier variant 0.
     */
    @JvmField
    val badgeLazy = lazy(TicketDetailsSupplier(this, 0) as () -> BadgeDrawable)

    /**
     * Opens the URL with any app that handles ACTION_VIEW. If none is installed, the
     * ActivityNotFoundException is turned into a short toast; any other exception still
     * propagates.
     */
    fun openLink(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.ticket_details_no_browser, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to the screen resumes the job that onStop cancels.
        viewModel.intent(true, RestartTicketJobCoroutine(viewModel, null))
    }

    override fun onStop() {
        super.onStop()
        // Stops the ticket's sync job (restarted in onStart) while stopped.
        viewModel.router?.cancel(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result sent under this key is delivered once the fragment is started, and the listener
        // is dropped when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "RATE_MANAGER_RATE_SENT_RESULT_KEY",
            this,
            TicketDetailsCallbacks(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so state and effect collection follows the view's lifecycle
        // rather than the fragment's.
        viewModel.observe(viewLifecycleOwner,
            state = TicketDetailsCollectLambda(this, null),
            sideEffect = EffectHandler(1, this) as suspend (Any) -> Unit)

        // Each state property is bound to the handler that renders it
        val stateBinder = TaggedHolder(6)
        stateBinder.bind(ItemsProperty.INSTANCE, TicketDetailsUpdater(this, 4))
        stateBinder.bind(AttachmentsCountProperty.INSTANCE, TicketDetailsUpdater(this, 5))
        stateBinder.bind(ToolbarTitleProperty.INSTANCE, TicketDetailsUpdater(this, 6))
        stateBinder.bind(ToolbarSubtitleProperty.INSTANCE, TicketDetailsUpdater(this, 7))
        stateBinder.bind(CanSendMessageProperty.INSTANCE, TicketDetailsUpdater(this, 0))
        stateBinder.bind(LoadingStateProperty.INSTANCE, TicketDetailsUpdater(this, 1))
        stateBinder.bind(CanCloseTicketProperty.INSTANCE, TicketDetailsUpdater(this, 2))
        stateBinder.bind(CanCreateMessageProperty.INSTANCE, TicketDetailsUpdater(this, 3))
        // Built anew on each onViewCreated, so every new view gets its own watcher.
        modelWatcher = stateBinder.build()

        val ticketBinding = binding

        // Bound to the view lifecycle, so the callback is removed with the view; while it is
        // registered, back presses reach TicketDetailsUpdater variant 8 before callbacks added
        // earlier.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = TicketDetailsUpdater(this, 8) as OnBackPressedCallback.() -> Unit
        )

        ticketBinding.toolbarTicketDetails.setNavigationOnClickListener(CancelClickListener(6, this))

        ticketBinding.toolbarTicketDetails.setOnMenuItemClickListener(TicketDetailsCallbacks(this))

        com.bumptech.glide.c_2.e(ticketBinding.ivTicketDetailsAttachFile, TicketDetailsSupplier(this, 1))

        ticketBinding.etTicketDetails.addTextChangedListener(androidx.appcompat.widget.x2_2(3, this))

        com.bumptech.glide.c_2.e(ticketBinding.btnTicketDetailsSendMessage, TicketDetailsSupplier(this, 2))

        binding.recycler.apply {
            val manager = LinearLayoutManager(requireContext()).apply {
                // Rows fill from the bottom of the list when they do not cover the whole screen.
                stackFromEnd = true
            }
            layoutManager = manager
            adapter = messagesAdapter
            // Both scroll listeners get the same layout manager that the recycler uses.
            addOnScrollListener(LoadMoreScrollListener(manager, this@TicketDetailsFragment))
            addOnScrollListener(VisibleMessagesScrollListener(manager, this@TicketDetailsFragment))
            // Two dividers are drawn over the same adapter, each with its own drawable and
            // predicate. requireNotNull throws if a drawable cannot be loaded.
            addItemDecoration(
                MessageDecoration(
                    requireNotNull(
                        requireContext().getDrawableCompat(R.drawable.bg_chat_divider_8)
                    ),
                    OnClickAction(4, messagesAdapter),
                    TicketItemPredicate.CONTENT_CHANGE
                )
            )
            addItemDecoration(
                MessageDecoration(
                    requireNotNull(
                        requireContext().getDrawableCompat(R.drawable.divider_technical_support)
                    ),
                    OnClickAction(3, messagesAdapter),
                    TicketItemPredicate.BOUNDARY
                )
            )
        }
    }

    /**
     * The bottom navigation is hidden while this screen is shown.
     */
    override fun isBottomNavigationVisible(): Boolean = false

    /** A message of the chat's effects (app.injection2.EffectHandler 1), over [anchorViewId] when given. */
    @Suppress("FunctionName")
    fun ShowSnackbarEffect(message: String, anchorViewId: Int?) {
        // requireView throws if the fragment has no view at the moment the effect arrives.
        val snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
        anchorViewId?.let { snackbar.setAnchorView(it) }
        snackbar.show()
    }

    companion object {
        /** The screen's delegated properties, as the Java listeners name them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(TicketDetailsFragment::binding)
    }
}
