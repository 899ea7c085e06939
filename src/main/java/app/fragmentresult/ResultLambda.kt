/*
 * Routes fragment results, a string lookup and a phone submission through the single two-argument
 * invoke. invoke switches on caseId: request-key and bundle pairs go to onFragmentResult, case 2
 * reads a string from the target's prefs, and case 3 passes a flag and text to onFlagResult. Each
 * onFragmentResult branch casts target to one fragment type, takes its view model and reads result
 * values from the bundle. It then sets view-model fields or hands an action to intent. A caseId
 * that does not match target's real type fails with ClassCastException at the cast.
 */
package app.fragmentresult

import android.os.Bundle
import bundles.BundleCompat
import auth.presentation.PhoneSubmitContinuation
import app.identification.country.ClearStateAction
import actions.ReloadActCoroutine
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.intent
import app.sync2.RefreshSyncAction
import documents.ShowRefreshingAction
import app.home.viewmodel.ClearEmitter
import app.home.viewmodel.NavigationEmitter
import app.home.viewmodel.RefreshLambda
import home.TalbeNexEmitter
import app.identification.GEmitter
import app.identification.IdentificationFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.news3.MarkReadCoroutine
import app.orderdetails.OrderCacheUpdater
import app.orders.selectAddress
import app.orderdetails.OrderDetailsHostFragment
import app.prefs.PrefStore
import app.profile.SetFlagTrueAction
import app.referrals2.updateInviteeStatus
import app.requisites2.RequestIdHandler
import app.requisites2.RequisitesViewModel
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.groups.DocumentGroupsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_home.presentation.work.HomeFragment
import ru.selvotec.feature_news.presentation.list.NewsFragment
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.OrdersScheduleFragment
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment
import ru.selvotec.feature_vacations.vacations.presentation.list.ui.VacationsFragment
import statements.actions.SelectAgentAction
import app.orders2.UserOrdersFragment2
import vacations.SignDocumentCoroutine
import vacations.VacationDetailCoroutine

// Two-argument callbacks sharing one class; caseId selects the behaviour and target is the captured object.
@Suppress("UNCHECKED_CAST")
class ResultLambda(val caseId : Int, val target : Any?) : Lambda<Any?>(2),
  Function2<Any?, Any?, Any?> {

  /**
   * Required bundle entries are read before any view-model call, and a missing one ends in error()
   * (IllegalStateException) or !! (NullPointerException), so a malformed result stops before it
   * reaches the view model.
   */
  fun onFragmentResult(bundle: Bundle, requestKey: String) {
    when(caseId) {
    // Case 1 ignores both the bundle and the request key and just runs the captured no-argument
    // callback.
    1 -> {
    val callback = target as (() -> Unit)
      callback()
    }
    4 -> {
    val fragment = target as CompaniesFragment
      val
          viewModel = fragment.viewModel
      // Throws IllegalStateException when no CompanyModel is stored under companyResult, so
      // selectCompany never receives null.
      val company = BundleCompat.getParcelable(bundle, "companyResult", CompanyModel::class.java)
          ?: error("Parcelable with key ${"companyResult"} must exist")
      viewModel.intent(true) { with(viewModel) { selectCompany(company) } }
    }
    5 -> {
      val
          // Only the presence of this nested bundle matters and its contents are never read;
          // without it the result is silently ignored.
          rerequested = bundle.getBundle("flow_rerequested_result_key")
      if (rerequested != null) {
        val
            fragment = target as IdentificationFragment
        val
            viewModel = fragment.getViewModel()
        // Launched in viewModelScope, so the emission is cancelled together with the view model if
        // it is cleared first.
        viewModel.viewModelScope.launch { viewModel.GEmitter() }
      }
    }
    6 -> {
    val fragment = target as ActDetailsFragment
      val
          viewModel = fragment.getViewModel()
      val reload = ReloadActCoroutine(viewModel, null)
      viewModel.intent(true, reload)
    }
    7 -> {
    val fragment = target as DocumentGroupsFragment
      val
          viewModel = fragment.getViewModel()
      val refresh = RefreshSyncAction(viewModel, null)
      viewModel.intent(true, refresh)
    }
    8 -> {
    val fragment = target as DocumentsFragment
      val
          viewModel = fragment.getViewModel()
      val refresh = ShowRefreshingAction(viewModel)
      viewModel.intent(true) { refresh.run() }
    }
    // Case 9 checks four nested-bundle keys in a fixed order and acts only on the first one
    // present, because each match returns. For example, a bundle holding both
    // LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY and LEGAL_FORM_CHANGED_RESULT_KEY only triggers
    // navigation, never the refresh.
    9 -> {
      val
          rerequested = bundle.getBundle("flow_rerequested_result_key")
      if (rerequested != null) {
      val
          viewModel = (target as HomeFragment).viewModel
        viewModel.intent(true) { ClearEmitter().emit(this) }
        return
      }
      val
          changeRequested = bundle.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY")
      if (changeRequested != null) {
        val
            viewModel = (target as HomeFragment).viewModel
        val navigation = NavigationEmitter()
        viewModel.intent(true) { navigation.emit(this) }
        return
      }
      val
          changed = bundle.getBundle("LEGAL_FORM_CHANGED_RESULT_KEY")
      if (changed != null) {
      val
          viewModel = (target as HomeFragment).viewModel
      val refresh = RefreshLambda(viewModel)
      viewModel.intent(true) { refresh.invoke(this) }
      return
    }
      // This is the last check, so no return follows; if none of the four keys is present, case 9
      // does nothing.
      val talbeNex = bundle.getBundle("SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY")
      if (talbeNex != null) {
        val
            viewModel = (target as HomeFragment).viewModel
        val confirmation = TalbeNexEmitter(2, null)
        viewModel.intent(true, confirmation)
      }
    }
    10 -> {
      // The news id is mandatory: !! throws NullPointerException when NEWS_ID_RESULT_KEY is
      // absent.
      val newsId = bundle.getString("NEWS_ID_RESULT_KEY")!!
      val fragment = target as NewsFragment
      val viewModel = fragment.viewModel
      viewModel.intent(true) { MarkReadCoroutine(viewModel, newsId) }
    }
    11 -> {
    val fragment = target as OrderDetailsHostFragment
      val
          viewModel = fragment.viewModel
      // The order is read under the request key itself rather than a fixed key, so the sender must
      // store it under the same key it delivers the result with.
      val order = bundle.getParcelable<OrderModel>(requestKey)
          ?: error("order can not be null after sending WorkTimeSheet")
      viewModel.intent(true) { OrderCacheUpdater(viewModel, order)(this) }
    }
    12 -> {
      // A missing ADDRESS_RESULT_KEY becomes a NullPointerException here, before the view model is
      // touched.
      val address = bundle.getParcelable<ContractorSettingsModel.AddressModel>(
          "ADDRESS_RESULT_KEY")!!
      val fragment = target as OrdersScheduleFragment
      val
          viewModel = fragment.viewModel
      viewModel.intent(true) { viewModel.selectAddress(this, address) }
    }
    13 -> {
    val fragment = target as UserOrdersFragment2
      val
          viewModel = fragment.viewModel
      // The bundle is not read; any result clears the selected order.
      viewModel.selected = null
    }
    14 -> {
    val fragment = target as ProfileFragment
      val
          viewModel = fragment.viewModel
      viewModel.intent(true) { SetFlagTrueAction(viewModel)(this) }
    }
    15 -> {
    val fragment = target as ReferralsFragment
      // There is no fallback for the status: it stays nullable and is passed on as is when the key
      // is missing.
      val status = BundleCompat.getParcelable(bundle,
          "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY", InviteeStatus::class.java)
      val
          viewModel = fragment.viewModel
      // This is the only branch that calls intent without the leading true argument.
      viewModel.intent { viewModel.updateInviteeStatus(this, status) }
    }
    16 -> {
      // Case 16 needs both the request id and the chosen menu item; if either is missing, it
      // throws IllegalStateException.
      val requestId = bundle.getString("menuRequestId")
        ?: error("bottom menu result: requestId can not be null")
      val menuItem = BundleCompat.getParcelable(bundle, "menuResult", BottomMenuSelectableItem::class.java)
        ?: error("bottom menu result: menuItem can not be null")
      val fragment = target as RequisitesPopUpFragment
      // The fragment's viewModel is read through .value and cast, so a holder that yields another
      // type throws ClassCastException.
      val viewModel =
        fragment.viewModel
          .value as RequisitesViewModel
      val handler = RequestIdHandler(requestId, viewModel, menuItem, null)
      viewModel.intent(true, handler)
    }
    17 -> {
    val fragment = target as StatementTemplatesFragment
    val agent = bundle.getParcelable<Agent>("SELECTED_AGENT_KEY")
      val
          viewModel = fragment.viewModel
      // getParcelable may return null, so the !! here throws NullPointerException when
      // SELECTED_AGENT_KEY was not set.
      val selectAgent = SelectAgentAction(viewModel, agent!!)
      viewModel.intent(true) { with(selectAgent) { invoke() } }
    }
    18 -> {
    val fragment = target as CompanyTermsFragment
      val
          viewModel = fragment.viewModel
      val agreementId = bundle.getLong("agreementId")
      val signingInput = BundleCompat.getParcelable(bundle, "agreementSigningInputResult", AgreementSigningInput::class.java)
          ?: error("Parcelable with key ${"agreementSigningInputResult"} must exist")
      viewModel.intent(true) { viewModel.signAgreement(this, signingInput) }
    }
    19 -> {
    val
        fragment = target as IdentificationCitizenshipFragment
    // Throws IllegalStateException if resultKey holds no CountryModel.
    val country = BundleCompat.getParcelable(bundle, "resultKey", CountryModel::class.java)
          ?: error("Parcelable with key ${"resultKey"} must exist")
      val
          viewModel = fragment.viewModel
      // Both fields get the same country and are set synchronously, before ClearStateAction is
      // handed to intent.
      viewModel.lastCountry = country
      viewModel.selectedCountry = country
      val clearState = ClearStateAction(viewModel, null)
      viewModel.intent(true, clearState)
    }
    else -> {
      // Reached by caseId 20, the only value that invoke sends here without a matching branch
      // above. It handles a bottom-menu choice on the vacations list, with the request id naming
      // the vacation.
      val requestId = bundle.getString("menuRequestId")
        ?: error("bottom menu result: requestId can not be null")
      val menuItem = bundle.getParcelable<BottomMenuSelectableItem>("menuResult")
        ?: error("bottom menu result: menuItem can not be null")
      val fragment = target as VacationsFragment
      val viewModel = fragment.viewModel
      // Menu ids other than the two handled below are ignored without error.
      when (menuItem.id) {
        "menuVacationConfirmId" -> {
          // first throws NoSuchElementException if no vacation in the current list has an id equal
          // to requestId.
          val vacation = viewModel.vacations.first {
            it.id == requestId
          }
          val signDocument = SignDocumentCoroutine(vacation, viewModel, null)
          viewModel.intent(true, signDocument)
        }
        "menuVacationRescheduleId" -> {
          // The same lookup and failure rule apply as for confirmation, but this path opens the
          // detail view instead of signing.
          val vacation = viewModel.vacations.first {
            it.id == requestId
          }
          val showDetail = VacationDetailCoroutine(vacation, null)
          viewModel.intent(true, showDetail)
        }
      }
    }
  }
  }

  /**
   * Only caseId 3 does anything here. Each call builds its view model through createViewModel and
   * submits the text together with the flag.
   */
  fun onFlagResult(flag: Boolean, text: String) {
    when(caseId) {
    3 -> {
    val fragment = target as AuthFragment
      val
          viewModel = fragment.createViewModel()
      viewModel.intent(true, PhoneSubmitContinuation(text, flag))
    }
  }
  }

  /**
   * The arguments arrive untyped and each branch casts them, so a wrong argument type throws
   * ClassCastException. A caseId missing from all three lists falls through and returns Unit
   * without doing anything.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when(caseId) {
    // Callers pass the request key first and the bundle second; the call below swaps them into
    // onFragmentResult's parameter order.
    1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
    val requestKey = p1 as String
      onFragmentResult(p2 as Bundle, requestKey)
    }
    2 -> {
    val key = p1 as String
    val defaultValue = p2 as String
    val store = target as PrefStore
      // p1 is the key and p2 the fallback handed to getString; the result is force-cast to String
      // before it is returned.
      return store.prefs.getString(key, defaultValue) as String
    }
    3 -> {
      // Case 3 expects the flag as the first argument and the phone text as the second.
      onFlagResult(p1 as Boolean, p2 as String)
    }
  }
    // Every case returns Unit except 2, which returns the string.
    return Unit
  }
}
