/*
 * Routes a click to one of many screen-specific actions, chosen by the integer id given at
 * construction. Each branch casts the stored controllerRef to the type that id expects. Most
 * branches call a back or close handler on a fragment's base view model. Others dismiss a
 * DefaultStateController, complete an update, open a country picker, post a view-model intent, or
 * act on a challenge activity. Because id and controllerRef are paired only by convention, a
 * mismatched pair throws ClassCastException on the first click rather than at construction.
 */
package unnamed

import android.content.Context
import org.orbitmvi.orbit.syntax.simple.intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import kotlin.Pair as AttachmentSource
import com.google.android.material.snackbar.Snackbar as DefaultStateController
import adapt.BundleUtils
import app.download.ScreenMapperFunction
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.selvotec.component.phone_number_input.PhoneNumberInput
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_contacts.presentation.ContactsFragment
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.DocumentGroupsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment
import ru.selvotec.feature_news.presentation.list.NewsFragment
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment
import ru.lorvimex.tds.sdk.model.ResendChallengeIndicator
import app.chat.AttachmentStateReset
import ticketdetails.TicketDetailsViewModel
import app.version.OptionGroup as UpdateStore
import app.async.AppUpdateManager as PlayUpdateStore
import app.settings2.DisableFlagCollector
import app.settings2.InfoMessageViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.phonecountry.CountrySearchFragment

/**
 * A single listener type serves every screen: id selects the branch, and controllerRef holds the
 * object that branch acts on. Both fields are fixed for the listener's lifetime, so each click on
 * a given view repeats the same action.
 */
class CancelClickListener(
    @JvmField val id: Int,
    @JvmField val controllerRef: Any
) : View.OnClickListener {

    /**
     * The clicked view v is never read; the outcome depends only on id and controllerRef.
     */
    override fun onClick(v: View) {
        // Ids 2, 3 and 4, any id above 28 and any negative id are not matched here and fall to the
        // else branch. For example, id 3 ends up calling OrdersScheduleFragment's back handler.
        when (id) {
            28 -> {
                val fragment = controllerRef as OrdersLocationSelectionFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            27 -> {
                val fragment = controllerRef as NewsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            26 -> {
                val fragment = controllerRef as NewsDetailsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            25 -> {
                val fragment = controllerRef as InfoMessageFragment
                val vm: InfoMessageViewModel = fragment.viewModel
                // This branch calls no back handler. It hands DisableFlagCollector's collect to
                // the fragment's InfoMessageViewModel through orbit's intent, with the intent
                // scope passed as the receiver.
                vm.intent(true) { DisableFlagCollector().collect(this) }
            }

            24 -> {
                val fragment = controllerRef as PayslipsFragment
                // Ids 24, 19, 18 and 7 call onCloseClicked. The other fragment branches call
                // onBackClicked, so the two groups must not be swapped when adding a screen.
                fragment.getBaseViewModel().onCloseClicked()
            }

            23 -> {
                val fragment = controllerRef as DocumentRejectionFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            22 -> {
                val fragment = controllerRef as DocumentsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            21 -> {
                val fragment = controllerRef as DocumentGroupsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            20 -> {
                val fragment = controllerRef as DocumentDetailsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            19 -> {
                val fragment = controllerRef as ActsFragment
                fragment.getBaseViewModel().onCloseClicked()
            }

            18 -> {
                val fragment = controllerRef as PriviToFragment
                fragment.getBaseViewModel().onCloseClicked()
            }

            17 -> {
                val fragment = controllerRef as ActDetailsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            16 -> {
                val fragment = controllerRef as ContactsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            15 -> {
                val fragment = controllerRef as CompaniesFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            14 -> {
                val fragment = controllerRef as BalanceDetailsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            13 -> {
                val controller = controllerRef as DefaultStateController
                // Dismissed as by hand (DISMISS_EVENT_MANUAL).
                controller.dismiss()
            }

            12 -> {
                val store = controllerRef as UpdateStore
                // The reference must satisfy both casts, first to UpdateStore and then to
                // PlayUpdateStore. Otherwise the click throws before completeUpdate runs.
                val updateManager = (store as PlayUpdateStore).updateManager
                updateManager.completeUpdate()
            }

            11 -> {
                val fragment = controllerRef as AgreementSigningFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            10 -> {
                val fragment = controllerRef as CountrySearchFragment
                // Id 10 closes the country picker dialog that id 9 opens.
                fragment.dismiss()
            }

            9 -> {
                val phoneView = controllerRef as PhoneNumberInput
                // Every PhoneNumberCountry entry is offered, converted to an array and stored
                // under the "countries" argument key.
                val countries: Collection<PhoneNumberCountry> = PhoneNumberCountry.entries
                // The callback is built around the same PhoneNumberInput, so the picker's result
                // is routed back to the view that was clicked.
                val observer = ScreenMapperFunction(6, phoneView)
                val fragment = CountrySearchFragment()
                fragment.setArguments(
                    BundleUtils.bundleOf(
                        *arrayOf(AttachmentSource("countries", countries.toTypedArray()))
                    )
                )
                // searchHelper must be set before show() so that the picker has its callback when
                // a country is chosen.
                @Suppress("UNCHECKED_CAST")
                fragment.searchHelper = observer as (PhoneNumberCountry) -> Unit

                // Unwrap the fragment context wrapper to reach the hosting activity
                var context: Context = phoneView.context
                // Inside a Hilt fragment, a view's context is a FragmentContextWrapper, so one
                // unwrap reaches the activity. If the context is neither an activity nor a wrapper
                // around one, the cast below throws.
                if (context is FragmentContextWrapper) {
                    context = context.baseContext
                }
                val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
                // The dialog is tagged with the simple class name "CountrySearchFragment" in the
                // activity's supportFragmentManager.
                fragment.show(supportFragmentManager, CountrySearchFragment::class.simpleName)
            }

            8 -> {
                val fragment = controllerRef as TicketsFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            7 -> {
                val fragment = controllerRef as FenveTraFragment
                fragment.getBaseViewModel().onCloseClicked()
            }

            6 -> {
                val fragment = controllerRef as TicketDetailsFragment
                val vm: TicketDetailsViewModel = fragment.viewModel
                // AttachmentStateReset is invoked with the intent scope as its receiver inside the
                // TicketDetailsViewModel intent.
                vm.intent(true) { with(AttachmentStateReset()) { invoke() } }
            }

            5 -> {
                val fragment = controllerRef as TicketCreationFragment
                fragment.getBaseViewModel().onBackClicked()
            }

            1 -> {
                // Id 1 expects ChallengeActivity2, while id 0 expects ChallengeActivity. These are
                // separate types, so the two ids are not interchangeable.
                val activity = controllerRef as ChallengeActivity2
                val handler = activity.challengeCallback
                val indicator = ResendChallengeIndicator.YES
                // The callback receives the activity itself and ResendChallengeIndicator.YES.
                // Every other argument is null or false.
                handler.submitChallengeData(activity, null, indicator, false, null)
            }

            0 -> {
                (controllerRef as ChallengeActivity).cancelChallenge()
            }

            else -> {
                // This is the fallback for every id without its own branch, so controllerRef must
                // then be an OrdersScheduleFragment.
                val fragment = controllerRef as OrdersScheduleFragment
                fragment.getBaseViewModel().onBackClicked()
            }
        }
    }
}
