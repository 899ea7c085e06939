/*
 * Routes state and side-effect callbacks for many screens through one function-reference class.
 * Each EffectHandler pairs an integer index with a bound target, which may be a fragment, a view
 * model or a ModelWatcher. When invoked, it casts the first argument to the type that index
 * expects and runs that screen's reaction. Side-effect branches mostly navigate with a
 * NavController, post Fragment Result API bundles under fixed string keys before popping the back
 * stack, or show dialogs, snackbars, a date picker or a biometric prompt, while state branches
 * only hand the state to a ModelWatcher. The companion object gives, for the same index, the owner
 * class, method name and JVM signature stored by the Kotlin function-reference base class, so
 * index and target must be chosen together, since a mismatch fails with ClassCastException.
 */
package app.injection2

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.a3_2
import androidx.biometric.BiometricPrompt
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.k_2
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import links.UriOpener
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch
import app.cookie.CustomCookieSnackbar
import navigation.navigateTo
import navigation.navigateWithArgs
import app.binding6.ModelWatcher
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.selvotec.core_utils.string
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment
import ru.selvotec.feature_app_info.presentation.AppInfoFragment
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_contacts.presentation.ContactsFragment
import taxi.caspiy.R

/**
 * A two-argument function object whose behaviour is selected by handlerIndex; target becomes the
 * bound receiver of AdaptedFunctionReference, and arity 2 matches the Function2 it implements.
 * Example: EffectHandler(12, appInfoFragment) records AppInfoFragment, "handleSideEffect" and the
 * AppInfoEffect signature, and invoke then treats the fragment as AppInfoFragment and p1 as an
 * AppInfoEffect. Index 0, and any index ownerOf does not list, records TicketCreationFragment as
 * owner.
 */
class EffectHandler(val handlerIndex: Int,
                    target: Any?): AdaptedFunctionReference(
    2,
    target,
    ownerOf(handlerIndex),
    nameOf(handlerIndex),
    signatureOf(handlerIndex),
    4
), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on handlerIndex and casts receiver and p1 to the types that branch needs; a wrong
     * pairing throws ClassCastException before any UI work starts. p2 is never read. Within a
     * branch, effect subtypes the if-chain does not test are ignored, and the method returns Unit
     * whichever branch ran.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // receiver is the target given to the constructor, read back from the function-reference
        // base class.
        val target = receiver
        when(handlerIndex) {
            // Opening details first posts the ticket under TICKET_CREATION_RESULT_KEY on the
            // activity-level FragmentManager, then navigates with the same ticket as
            // TICKET_ARG_KEY; back navigation goes to the topics screen through an action instead
            // of popping the stack.
            0 -> {
                val effect = p1 as techsupport2.ApplicationsEvent
                val self = target as TicketCreationFragment
                if (effect is techsupport2.NavigatedToTicketDetails) {
                    self.requireActivity().supportFragmentManager.setFragmentResult(
                        "TICKET_CREATION_RESULT_KEY",
                        bundleOf("TICKET_CREATION_RESULT_KEY" to effect.ticket)
                    )
                    self.navController.navigateWithArgs(
                        R.id.action_ticketCreationFragment_to_ticketDetailsFragment,
                        bundleOf("TICKET_ARG_KEY" to effect.ticket)
                    )
                } else if (effect is techsupport2.BackNavigation) {
                    self.navController.navigateTo(R.id.action_ticketCreationFragment_to_ticketTopicsFragment)
                }
            }
            1 -> {
                val effect = p1 as app.chat.TicketAction
                val self = target as TicketDetailsFragment
                if (effect is app.chat.NavigatedBackToTickets) {
                    // The result is set before popBackStack so the returning screen finds it: a
                    // started listener for this key on the activity's FragmentManager gets it at
                    // once, otherwise the manager keeps the latest bundle for the key until a
                    // listener registers.
                    self.requireActivity().supportFragmentManager.setFragmentResult(
                        "TICKET_UPDATE_RESULT_KEY",
                        bundleOf("TICKET_UPDATE_RESULT_KEY" to effect.ticket)
                    )
                    self.navController.popBackStack()
                } else if (effect is app.chat.RefreshAction) {
                    // On refresh the typed message text is cleared, then a layout-change listener
                    // built from a3_2 with the fragment is added to the root view; when the view
                    // is already null nothing is registered.
                    self.binding.etTicketDetails.text.clear()
                    self.view?.addOnLayoutChangeListener(a3_2(3, self))
                } else if (effect is app.chat.NavigatedToRateManager) {
                    self.navController.navigateWithArgs(
                        R.id.action_ticketDetailsFragment_to_rateManagerFragment,
                        bundleOf("ticketId" to effect.ticketId)
                    )
                } else if (effect is app.chat.RateSent) {
                    // The request key is RATE_SENT_RESULT_KEY, but the ticket sits under
                    // TICKET_UPDATE_RESULT_KEY inside the bundle, so a listener for this result
                    // reads that inner key.
                    self.requireActivity().supportFragmentManager.setFragmentResult(
                        "RATE_SENT_RESULT_KEY",
                        bundleOf("TICKET_UPDATE_RESULT_KEY" to effect.ticket)
                    )
                    self.navController.popBackStack()
                } else if (effect is app.chat.DismissAction) {
                    // The message is resolved now while the fragment is attached;
                    // launchWhenStarted runs the snackbar only while the lifecycle is at least
                    // STARTED, suspending while stopped and dropping the job if the lifecycle is
                    // destroyed first.
                    val message = self.getString(R.string.ticket_details_attachment_downloaded)
                    self.lifecycleScope.launchWhenStarted {
                        self.ShowSnackbarEffect(
                            message = message,
                            anchorViewId = R.id.v_ticket_details_bottom_bar_background
                        )
                    }
                }
            }
            2 -> {
                val effect = p1 as app.navigation.NavigationState
                val self = target as FenveTraFragment
                if (effect is app.navigation.NavigatedToDateRangePicker) {
                    // A stored range becomes the picker's initial selection, with both ends cast
                    // to Long as MaterialDatePicker's millisecond values; a null dateRange passes
                    // null, so the picker opens with no preselected range.
                    val dateRangePicker =
                        MaterialDatePicker.Builder
                            .dateRangePicker()
                            .setTheme(R.style.ThemeOverlay_Jump_MaterialCalendar)
                            .setSelection(
                                effect.dateRange?.let {
                                    androidx.core.util.Pair(
                                        it.first as Long,
                                        it.second as Long
                                    )
                                }
                            )
                            .build()

                    // The picker is shown on childFragmentManager, tying it to this fragment; the
                    // listeners added next are kept on the picker object, so registering them
                    // after show still catches the user's taps.
                    dateRangePicker.show(
                        self.childFragmentManager,
                        "DATE_RANGE_PICKER_TAG"
                    )

                    // The positive button hands the chosen start and end pair to
                    // setDateRangePickerResult.
                    dateRangePicker.addOnPositiveButtonClickListener { selection ->
                        self.setDateRangePickerResult(selection)
                    }
                    dateRangePicker.addOnNegativeButtonClickListener { dateRangePicker.dismiss() }
                } else if (effect is app.navigation.NavigatedToTicketsList) {
                    // Sends the chosen filters back under FILTERS_RESULT_KEY on the activity's
                    // FragmentManager, then pops back to the screen that opened this one.
                    self
                        .requireActivity()
                        .supportFragmentManager
                        .setFragmentResult(
                            "FILTERS_RESULT_KEY",
                            bundleOf("FILTERS_RESULT_KEY" to effect.filters)
                        )

                    self.navController.popBackStack()
                }
            }
            3 -> {
                val effect = p1 as tickets.viewmodel.TicketsEffect
                val self = target as TicketsFragment
                // The current filters go to the filter screen as the "filters" argument; that
                // screen's branch at index 2 returns them under FILTERS_RESULT_KEY.
                if (effect is tickets.viewmodel.OpenFiltersEffect) {
                    self.navController.navigateWithArgs(
                        R.id.action_ticketsFragment_to_fenveTraFragment,
                        bundleOf("filters" to effect.filters)
                    )
                } else if (effect is tickets.viewmodel.OpenTicketEffect) {
                    self.navController.navigateWithArgs(
                        R.id.action_ticketsFragment_to_ticketDetailsFragment,
                        bundleOf("TICKET_ARG_KEY" to effect.ticket)
                    )
                } else if (effect is tickets.viewmodel.TicketRateSentNotificationEffect) {
                    val message = self.getString(R.string.tickets_rate_sent)
                    self.lifecycleScope.launchWhenStarted {
                        self.ShowSnackbarEffect(
                            message = message,
                            anchorViewId = null
                        )
                    }
                } else if (effect is tickets.viewmodel.TicketClosedNotificationEffect) {
                    // The ticket number fills the format placeholder of tickets_ticket_closed
                    // through Resources.getString format arguments.
                    val message = self
                        .resources
                        .getString(R.string.tickets_ticket_closed, effect.ticketNumber)

                    self.lifecycleScope.launchWhenStarted {
                        self.ShowSnackbarEffect(
                            message = message,
                            anchorViewId = null
                        )
                    }
                } else if (effect is tickets.viewmodel.TicketsRefreshEffect) {
                    // The refresh handler also waits for STARTED, so a refresh raised while the
                    // screen is in the background runs once it is visible again.
                    self.lifecycleScope.launchWhenStarted {
                        self.handleRefreshEffect()
                    }
                }
            }
            4 -> {
                val effect = p1 as app.rating.RateManagerEffect
                val self = target as RateManagerFragment
                // EmptyRatingState posts true under RATE_MANAGER_RATE_SENT_RESULT_KEY on the
                // activity's FragmentManager before the screen leaves.
                if (effect is app.rating.EmptyRatingState) {
                    self.requireActivity().supportFragmentManager.setFragmentResult(
                        "RATE_MANAGER_RATE_SENT_RESULT_KEY",
                        bundleOf("RATE_MANAGER_RATE_SENT_RESULT_KEY" to true)
                    )
                    // Pops through the NavController of the fragment found as nav_host_fragment in
                    // the parent FragmentManager; when none is found there it falls back to the
                    // controller findNavController resolves from this fragment, so exactly one pop
                    // happens either way.
                    val navHostFragment = self.parentFragmentManager
                        .findFragmentById(R.id.nav_host_fragment)
                    (navHostFragment?.findNavController() ?: self.findNavController()).popBackStack()
                }
            }
            5 -> {
                val effect = p1 as techsupport.TicketTopicsEffect
                val self = target as TicketTopicsFragment
                if (effect is techsupport.NavigatedBackToTicketCreation) {
                    // A chosen topic goes back under TOPIC_RESULT_KEY before the pop, while
                    // DefaultTicketEvent pops without posting anything; both use navigator rather
                    // than navController.
                    self.requireActivity().supportFragmentManager.setFragmentResult(
                        "TOPIC_RESULT_KEY",
                        bundleOf("TOPIC_RESULT_KEY" to effect.topic)
                    )

                    self.navigator.popBackStack()
                } else if (effect is techsupport.DefaultTicketEvent) {
                    self.navigator.popBackStack()
                }
            }
            6 -> {
                val state = p1 as app.phonecountry.PhoneNumberCountrySearchState
                val callback = target as ModelWatcher
                // State branches such as this one pass the new state to the ModelWatcher's invoke
                // with no other work; the other ModelWatcher indices below follow the same
                // pattern.
                callback.invoke(state)
            }
            7 -> {
                val effect = p1 as app.phonecountry.NavigatedBackResult
                val self = target as app.phonecountry.CountrySearchFragment
                if (effect is app.phonecountry.NavigatedBackResult) {
                    // The selected country is handed to searchHelper when one is set, then the
                    // dialog is dismissed; with no helper the country is dropped but the dialog
                    // still closes.
                    val callback = self.searchHelper
                    callback?.invoke(effect.country)

                    self.dismiss()
                }
            }
            8 -> {
                val string = p1 as String
                val viewModel = target as app.phonecountry.PhoneNumberCountrySearchViewModel
                // Keeps items whose title contains the query, ignoring case, in sortedCountries
                // order and in a new list each time: titles Canada, Chile and Japan with query
                // "AN" give Canada and Japan. An empty query keeps every item, since every string
                // contains the empty string, and an item that is not a PhoneNumberCountryItem
                // throws ClassCastException here.
                val filteredCountries =
                    (viewModel.sortedCountries as Iterable<*>).filterTo(mutableListOf<Any?>()) { description ->
                        (description as phonecountry.PhoneNumberCountryItem).title.contains(
                            string,
                            true
                        )
                    }
                // The filtered list, paired with null in CountriesFlowContinuation, is passed to
                // the view model through intent.
                viewModel.intent(true,
                    app.phonecountry.CountriesFlowContinuation(
                        filteredCountries,
                        null
                    ))
            }
            9 -> {
                val state = p1 as agreement.signing.AgreementSigningState
                val callback = target as ModelWatcher
                callback.invoke(state)
            }
            10 -> {
                val effect = p1 as agreement.signing.NavigatedBack
                val self = target as AgreementSigningFragment
                if (effect is agreement.signing.NavigatedBack) {
                    // requestKey is mandatory here: without it an IllegalArgumentException is
                    // thrown before any result is posted or the screen pops.
                    val requestKey = self.requireArguments()
                        .getString("requestKey")
                        ?: throw IllegalArgumentException("requestKey must exist")

                    // Fragment.setFragmentResult posts on this fragment's parent FragmentManager,
                    // not the activity-level one the ticket screens use, so the caller's listener
                    // must be registered there to receive the agreement id and signing input.
                    self.setFragmentResult(
                        requestKey,
                        bundleOf(
                            "agreementId" to effect.agreementId,
                            "agreementSigningInputResult" to effect.agreementSigningInput
                        )
                    )
                    self.navController.popBackStack()
                }
            }
            11 -> {
                val state = p1 as app.info.AppInfoState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            12 -> {
                val effect = p1 as app.info.AppInfoEffect
                val self = target as AppInfoFragment
                if (effect is app.info.NavigatedToBrowser) {
                    // The URL string is converted to a Uri and opened through UriOpener with the
                    // fragment's context.
                    UriOpener.open(self.requireContext(), effect.url.toUri())
                } else if (effect is app.info.StoragePermissionRequired) {
                    val agreementId = effect.agreementId
                    // The storage permission check runs in lifecycleScope, so it is cancelled if
                    // the fragment's lifecycle is destroyed before it finishes.
                    self.lifecycleScope.launch {
                        app.info.StoragePermissionCheck(self, agreementId)()
                    }
                } else if (effect is app.info.NavigatedToFileSaved) {
                    val ctx = self.requireContext()
                    MaterialAlertDialogBuilder(ctx, 0).apply {
                        setTitle(R.string.core_file_saved_title)
                        setMessage(R.string.core_file_saved_desc)
                        setPositiveButton(
                            R.string.core_file_saved_positive_title,
                            app.dialogs.ButtonClickListener(ctx, 0)
                        )
                        // The negative button's handler is empty; the alert dialog still dismisses
                        // itself when that button is tapped.
                        setNegativeButton(R.string.core_file_saved_negative_title) { _, _ -> }
                    }.show()
                }
            }
            13 -> {
                val state = p1 as app.appdetails.ApplicationDetailsState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            14 -> {
                val effect = p1 as app.appdetails.ApplicationDetailsEffect
                val self = target as ApplicationDetailsDialogFragment
                if (effect is app.appdetails.ShownReceipt) {
                    UriOpener.open(self.requireContext(), Uri.parse(effect.url))
                } else if (effect is app.appdetails.AnnulReceiptReasonsLoaded) {
                    // The dialog is created before its content so each button's click handler can
                    // capture it; builder.context is the themed context the buttons are inflated
                    // against.
                    val builder = MaterialAlertDialogBuilder(self.requireContext(), 0)
                    val dialog = builder.create()
                    val ctx = builder.context
                    // Reason buttons are stacked vertically below a top padding taken from
                    // reasons_top_padding.
                    val container = LinearLayout(self.requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        setPadding(0, com.bumptech.glide.d_2.Q(R.dimen.reasons_top_padding, self), 0, 0)
                    }
                    // One LayoutParams object is passed for every button, aligning each to the end
                    // with a margin_s end margin.
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.END
                        marginEnd = com.bumptech.glide.d_2.Q(R.dimen.margin_s, self)
                    }

                    // Each reason becomes one button in list order, titled with its
                    // DictionaryOptionModel title, and its click handler is built from k_2 with
                    // the fragment, the reason and the dialog; an empty list leaves only the
                    // cancel button.
                    effect.reasons.forEach { reason ->
                        val button = self.layoutInflater
                            .cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_Jump))
                            .inflate(R.layout.item_application_details_reason_option, container, false) as Button
                        button.text = (reason as menu2.DictionaryOptionModel).title
                        container.addView(button, lp)
                        com.bumptech.glide.c_2.e(button, k_2(self, reason, dialog, 5))
                    }

                    // The cancel button is always added after the reasons, so it sits last, and
                    // its handler only dismisses the dialog.
                    val cancelButton = self.layoutInflater
                        .cloneInContext(ContextThemeWrapper(ctx, R.style.Theme_Jump))
                        .inflate(R.layout.item_application_details_reason_option, container, false) as Button
                    cancelButton.setText(R.string.cancel)
                    com.bumptech.glide.c_2.e(cancelButton) { dialog.dismiss() }
                    container.addView(cancelButton, lp)

                    // Title and view are set on the dialog itself because create has already run,
                    // so later builder changes would not reach it.
                    dialog.setTitle(R.string.application_details_cancel_bank_check_title)
                    dialog.setView(container)
                    dialog.show()
                }

            }
            15 -> {
                val state = p1 as app.state.reducers.ApplicationsState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            16 -> {
                val event = p1 as app.state.reducers.ApplicationsEffect
                val self = target as ApplicationsFragment
                // The chosen application is passed as APPLICATION_DETAILS_ITEM_ARG_KEY, the
                // argument name the balance details branch also uses for the same dialog;
                // EmptyApplicationsEvent leads to the companies screen.
                if (event is app.state.reducers.NavigatedToApplicationDetails) {
                    self.navController.navigateWithArgs(
                        R.id.action_applicationsFragment_to_applicationDetailsDialogFragment,
                        bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to event.application)
                    )
                } else if (event is app.state.reducers.EmptyApplicationsEvent) {
                    self.navController.navigateTo(R.id.action_applicationsFragment_to_companiesFragment)
                }
            }
            17 -> {
                val state = p1 as auth.presentation.AuthState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            18 -> {
                val event = p1 as auth.presentation.AuthEffect
                val self = target as AuthFragment
                // Auth effects mix data types checked with is and AuthNoArgEvents constants
                // compared with ==; OTP confirmation receives both the phone and the hash.
                if (event is auth.presentation.NavigatedToOtpConfirmation) {
                    self.navController.navigateWithArgs(
                        R.id.action_authFragment_to_otpConfirmationFragment,
                        bundleOf("phone" to event.phone, "hash" to event.hash)
                    )
                } else if (event is auth.presentation.NavigatedToWeb) {
                    UriOpener.open(self.requireContext(), event.url.toUri())
                } else if (event == auth.presentation.AuthNoArgEvents.OPEN_TERMS) {
                    self.navController.navigateTo(R.id.action_authFragment_to_authTermsFragment)
                } else if (event == auth.presentation.AuthNoArgEvents.OPEN_CONTACTS) {
                    self.navController.navigateTo(R.id.action_authFragment_to_contactsFragment)
                } else if (event == auth.presentation.AuthNoArgEvents.ACCOUNT_DELETED) {
                    // The account-deleted notice is shown through CustomCookieSnackbar on the
                    // activity rather than on this fragment's view, with margin_m passed in.
                    CustomCookieSnackbar.show(self.requireActivity(),
                        self.getString(R.string.auth_account_deleted), null,
                        com.bumptech.glide.d_2.Q(R.dimen.margin_m, self),
                        true, null, 36)
                } else if (event is auth.presentation.NavigatedToRestrictedMessage) {
                    self.navController.navigateWithArgs(
                        R.id.action_authFragment_to_restrictedMessage,
                        bundleOf(
                            "infoMessage" to event.message
                        )
                    )
                }
            }
            19 -> {
                val state = p1 as auth.pin.PinCreateState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            20 -> {
                val event = p1 as auth.pin.NavigationEvent
                val self = target as PinCreateFragment
                if (event == auth.pin.ShowPinError.INSTANCE) {
                    // A PIN error calls f1 on the fragment, then replays shake_anim on the PIN
                    // field, loaded from that field's context each time.
                    com.bumptech.glide.d_2.f1(self)
                    self.binding.pinView.startAnimation(
                        AnimationUtils.loadAnimation(
                            self.binding.pinView.context,
                            R.anim.shake_anim
                        )
                    )
                } else if (event == auth.pin.NavigatedToCompanies.INSTANCE) {
                    // Fixed requestKey strings name the key the next screen posts its result
                    // under; the companies branch at index 26 reads this same "requestKey"
                    // argument.
                    self.navController.navigateWithArgs(
                        R.id.action_pinCreateFragment_to_companiesFragment,
                        bundleOf("requestKey" to "pinCreateCompaniesRequestKey")
                    )
                } else if (event is auth.pin.NavigatedToCompanyTerms) {
                    self.navController.navigateWithArgs(
                        R.id.action_pinCreateFragment_to_companyTermsFragment,
                        bundleOf(
                            "requestKey" to "pinCreateCompanyTermsRequestKey",
                            "company" to event.company
                        )
                    )
                } else if (event == auth.pin.NavigatedToMain.INSTANCE) {
                    self.navController.navigateTo(R.id.action_pinCreateFragment_to_mainFragment)
                } else if (event is auth.pin.NavigatedToAuth) {
                    self.navController.navigateTo(R.id.action_pinCreateFragment_to_authFragment)
                }
            }
            21 -> {
                val state = p1 as app.pininput.PinInputState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            22 -> {
                val event = p1 as app.pininput.PinInputEffect
                val self = target as PinInputFragment
                // Handled the same way as the PIN error at index 20.
                if (event == app.pininput.ShowPinError.INSTANCE) {
                    com.bumptech.glide.d_2.f1(self)
                    self.binding.pinView.startAnimation(
                        AnimationUtils.loadAnimation(
                            self.binding.pinView.context,
                            R.anim.shake_anim
                        )
                    )
                } else if (event == app.pininput.NavigatedToCompanies.INSTANCE) {
                    self.navController.navigateWithArgs(
                        R.id.action_pinInputFragment_to_companiesFragment,
                        bundleOf("requestKey" to "pinInputCompaniesRequestKey")
                    )
                } else if (event is app.pininput.NavigatedToCompanyTerms) {
                    self.navController.navigateWithArgs(
                        R.id.action_pinInputFragment_to_companyTermsFragment,
                        bundleOf(
                            "requestKey" to "pinInputCompanyTermsRequestKey",
                            "company" to event.company
                        )
                    )
                } else if (event == app.pininput.NavigatedToMain.INSTANCE) {
                    self.navController.navigateTo(R.id.action_pinInputFragment_to_mainFragment)
                } else if (event == app.pininput.NavigatedToAuth.INSTANCE) {
                    self.navController.navigateTo(R.id.action_pinInputFragment_to_authFragment)
                } else if (event is app.pininput.NavigatedToBiometric) {
                    // PromptInfo needs negative button text when device credentials are not
                    // allowed, so a cancel label is always set; the description is a text model
                    // resolved with the context.
                    val title = self.getString(R.string.pin_input_biometric_title)
                    val description = event.description.string(self.requireContext())
                    val negativeText = self.getString(R.string.pin_input_biometric_cancel)
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setDescription(description)
                        .setNegativeButtonText(negativeText)
                        .build()
                    // authenticate runs on the fragment's own BiometricPrompt, so the outcome goes
                    // to the callback that prompt was created with.
                    self.biometricPrompt.authenticate(promptInfo)
                } else if (event is app.pininput.NavigatedToLogout) {
                    // Logout asks for confirmation; the positive button, negative button and
                    // cancel each get a listener bound to the fragment, told apart only by the
                    // integer passed with it.
                    MaterialAlertDialogBuilder(self.requireContext(), 0).apply {
                        setTitle(event.title.string(self.requireContext()))
                        setMessage(R.string.pin_input_logout_desc)
                        setPositiveButton(R.string.pin_input_logout_confirm, app.pininput.PinInputDialogClickListener(self, 0))
                        setNegativeButton(R.string.pin_input_logout_cancel, app.pininput.PinInputDialogClickListener(self, 1))
                        setOnCancelListener(app.pininput.DialogCancelListener(self, 0))
                    }.show()
                } else if (event is app.pininput.NavigatedToAlert) {
                    // Both the activity and the message, resolved against the fragment's context,
                    // are taken before the snackbar builder is set up.
                    val activity = self.requireActivity()
                    val message = event.message.string(self.requireContext())
                    val builder = swipeview.SnackbarBuilder(activity)
                    builder.setMessage(message)
                    // The builder's params are (background and text colours) and changed before
                    // applyStyle, so the colors take effect only because they are set first. These
                    // are resource ids, not resolved colors.
                    val params = builder.params
                    params.segmentCount = R.color.coralRed
                    params.currentIndex = R.color.white
                    builder.applyStyle()
                    builder.show()
                }
            }
            23 -> {
                val state = p1 as app.balances.details.BalanceDetailsState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            24 -> {
                val effect = p1 as app.balances.details.BalanceDetailsEffect
                val self = target as BalanceDetailsFragment
                // Unlike the other branches this one uses when, whose else ignores effects it does
                // not list; withdrawal and replenishment pass distinct requestKey strings so their
                // results can be told apart.
                when (effect) {
                    is app.balances.details.NavigatedToApplicationDetailsEvent -> self.navController.navigateWithArgs(
                        R.id.action_balance_details_to_applicationDetailsDialogFragment,
                        bundleOf(
                            "APPLICATION_DETAILS_ITEM_ARG_KEY" to effect.application,
                        )
                    )
                    is app.balances.details.NavigatedToWithdrawalEvent -> self.navController.navigateWithArgs(
                        R.id.action_balance_details_to_withdrawal_graph,
                        bundleOf(
                            "requestKey" to "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY",
                            "withdrawalSource" to effect.withdrawalSource,
                        )
                    )
                    is app.balances.details.NavigatedToReplenishmentEvent -> self.navController.navigateWithArgs(
                        R.id.action_balanceDetailsFragment_to_replenishment_graph,
                        bundleOf(
                            "requestKey" to "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY",
                            "targetBalance" to effect.balance
                        )
                    )
                    is app.balances.details.MessageGivenEvent -> {
                        // The info dialog shows a title and description resolved with the context
                        // and a single got-it button that dismisses it.
                        val ctx = self.requireContext()
                        MaterialAlertDialogBuilder(ctx, 0).apply {
                            setTitle(effect.title.string(ctx))
                            setMessage(effect.description.string(ctx))
                            setPositiveButton(R.string.core_got_it) { dialog, _ -> dialog.dismiss() }
                        }.create().show()
                    }
                    else -> {}
                }
            }
            25 -> {
                val state = p1 as app.companies.CompaniesState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            26 -> {
                val event = p1 as app.companies.CompaniesEffect
                val self = target as CompaniesFragment
                // Company terms from this screen receive canGoBack set to true along with their
                // own request key.
                if (event is app.companies.NavigatedToCompanyTerms) {
                    self.navController.navigateWithArgs(
                        R.id.action_companiesFragment_to_companyTermsFragment,
                        bundleOf(
                            "requestKey" to "companiesCompanyTermsRequestKey",
                            "canGoBack" to true,
                            "company" to event.company,
                        )
                    )
                } else if (event is app.companies.CompanySelected) {
                    // When the screen was opened with a requestKey, as the PIN screens do, an
                    // empty bundle is posted under it on the parent FragmentManager to signal the
                    // choice; without one no result is posted, but the screen still pops.
                    self.requireArguments().getString("requestKey")
                        ?.let { requestKey ->
                            self.setFragmentResult(requestKey, Bundle.EMPTY)
                        }
                    self.navController.popBackStack()
                    // updateData is called after the pop has been requested, whether or not a
                    // result was posted.
                    self.homeViewModel.updateData()
                } else if (event is app.companies.NavigatedBack) {
                    self.navController.popBackStack()
                }
            }
            27 -> {
                val state = p1 as contacts.ContactsState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
            28 -> {
                val action = p1 as contacts.ContactsAction
                val self = target as ContactsFragment
                // ContactsEmpty shows a dialog whose only button dismisses it.
                if (action is contacts.ContactsEmpty) {
                    MaterialAlertDialogBuilder(self.requireContext(), 0).apply {
                        setTitle(R.string.contacts_app_not_found_title)
                        setMessage(R.string.contacts_app_not_found_message)
                        setPositiveButton(R.string.contacts_app_not_found_positive) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.show()
                }
            }
            else -> {
                // Every index not matched above, including 29 and any out-of-range value, lands
                // here and treats target as a ModelWatcher taking DeviceTrustingViewState.
                val state = p1 as app.effects2.DeviceTrustingViewState
                val watcher = target as ModelWatcher
                watcher.invoke(state)
            }
        }
        return Unit
    }

    /**
     * These helpers work before the object exists because their results are constructor arguments
     * to the base class, so they can depend only on the index.
     */
    companion object {
        // Owner class, name and JVM signature of the callable each handler index refers to.
        private fun ownerOf(index: Int): Class<*> = when (index) {
            1 -> TicketDetailsFragment::class.java
            2 -> FenveTraFragment::class.java
            3 -> TicketsFragment::class.java
            4 -> RateManagerFragment::class.java
            5 -> TicketTopicsFragment::class.java
            7 -> app.phonecountry.CountrySearchFragment::class.java
            8 -> app.phonecountry.PhoneNumberCountrySearchViewModel::class.java
            10 -> AgreementSigningFragment::class.java
            12 -> AppInfoFragment::class.java
            14 -> ApplicationDetailsDialogFragment::class.java
            16 -> ApplicationsFragment::class.java
            18 -> AuthFragment::class.java
            20 -> PinCreateFragment::class.java
            22 -> PinInputFragment::class.java
            24 -> BalanceDetailsFragment::class.java
            26 -> CompaniesFragment::class.java
            28 -> ContactsFragment::class.java
            // The ModelWatcher entries are 6 and the odd numbers from 9 to 29; index 0 and any
            // unlisted index fall to TicketCreationFragment.
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> ModelWatcher::class.java
            else -> TicketCreationFragment::class.java
        }

        /**
         * Apart from the ModelWatcher indices, only 2 and 8 differ from the default name
         * handleSideEffect.
         */
        private fun nameOf(index: Int): String = when (index) {
            2 -> "handleSideEffects"
            8 -> "search"
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke"
            else -> "handleSideEffect"
        }

        /**
         * Each value is a JVM method descriptor: the parameter type written in the L...; form and
         * V for a void return.
         */
        private fun signatureOf(index: Int): String = when (index) {
            1 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/details/mvi/TicketDetailsEffect;)V"
            2 -> "handleSideEffects(Lru/sollazo/feature_technical_support/tickets/presentation/filter/mvi/FenveTraEffect;)V"
            3 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/list/mvi/TicketsEffect;)V"
            4 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/ratemanager/mvi/RateManagerEffect;)V"
            5 -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/topic/mvi/TicketTopicsEffect;)V"
            7 -> "handleSideEffect(Lru/selvotec/component/phone_number_input/search/PhoneNumberCountrySearchEffect;)V"
            8 -> "search(Ljava/lang/String;)V"
            10 -> "handleSideEffect(Lru/selvotec/feature_agreement_impl/presentation/AgreementSigningEffect;)V"
            12 -> "handleSideEffect(Lru/selvotec/feature_app_info/presentation/AppInfoEffect;)V"
            14 -> "handleSideEffect(Lru/selvotec/feature_applications_impl/presentation/details/ApplicationDetailsEffect;)V"
            16 -> "handleSideEffect(Lru/selvotec/feature_applications_impl/presentation/list/ApplicationsEffect;)V"
            18 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/auth/AuthEffect;)V"
            20 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/pin/create/PinCreateEffect;)V"
            22 -> "handleSideEffect(Lru/selvotec/feature_auth_impl/auth/presentation/pin/input/PinInputEffect;)V"
            24 -> "handleSideEffect(Lru/selvotec/feature_balances_impl/presentation/details/BalanceDetailsEffect;)V"
            26 -> "handleSideEffect(Lru/selvotec/feature_companies_impl/companies/presentation/CompaniesEffect;)V"
            28 -> "handleSideEffect(Lru/selvotec/feature_contacts/presentation/ContactsEffect;)V"
            6, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 -> "invoke(Ljava/lang/Object;)V"
            else -> "handleSideEffect(Lru/sollazo/feature_technical_support/tickets/presentation/creation/mvi/TicketCreationEffect;)V"
        }
    }

}
