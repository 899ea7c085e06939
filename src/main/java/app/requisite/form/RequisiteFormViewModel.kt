/*
 * Holds one mutable requisite form whose concrete type is fixed by the RequisiteType passed in.
 * Each user action goes through an Orbit intent to a small action object that rewrites the form
 * via updateForm. Creating the state flow starts FormInitializer, which loads banks and then calls
 * unwrapResult to prefill the form from the profile. updateForm applies only the lambda that
 * matches the form's current type, stores the result, and then reduces, so each form change both
 * replaces the form and emits state.
 */
package app.requisite.form

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.sharing.DelegatingFlow
import app.settings.SessionHolder
import app.flow.FunctionsHolder
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import app.polling.LoggingTree
import profile.session.NotificationRepository as SessionRepository
import requisite.BankAccountRequisite
import requisite.BankCardByPhoneNumberRequisite
import requisite.LanleVel
import app.requisite.form.formField as FormField
import requisite.QiwiRequisite
import requisite.Requisite
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core_utils.StringResourceResolver
import app.documents.BalanceRepository
import auth.presentation.ReplenishmentMappingKt
import android.os.Bundle
import bundles.BundleCompat
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Presents requisite form initialization and save flows.
 * Uses dedicated initializer and action delegates.
 */
class RequisiteFormViewModel(
    private val requisiteType: RequisiteType,
    internal val stateHolder: BalanceRepository,
    private val dataSource: SessionRepository,
    private val analyticsManager: FunctionsHolder,
    @JvmField internal val navigator: ReplenishmentMappingKt
) : ChannelViewModel(), SessionHolder {

    /**
     * The onCreate block has the ContextProvider receiver that initialize needs. The initial state
     * holds an empty list and false.
     */
    private val stateFlow = launchState(
        initialState = RequisiteCreationState(emptyList<Any>(), false),
        onCreate = { with(FormInitializer(this@RequisiteFormViewModel)) { initialize() } }
    )
    /**
     * Any type other than the four listed throws IllegalStateException here, so the view model
     * cannot be built for it. Text fields start empty, or "+7" for the QIWI and phone-based card
     * types. A bank field, where the type has one, starts null, and the last field starts false.
     */
    @JvmField internal var form: Requisite = when (requisiteType) {
        RequisiteType.BANK_CARD -> LanleVel(
            RequisiteType.BANK_CARD.id,
            FormField(field = "", true),
            FormField(field = false, true)
        )
        RequisiteType.QIWI -> QiwiRequisite(
            RequisiteType.QIWI.id,
            FormField(field = "+7", true),
            FormField(field = false, true)
        )
        RequisiteType.BANK_ACCOUNT -> BankAccountRequisite(
            RequisiteType.BANK_ACCOUNT.id,
            FormField(field = "", true),
            FormField(field = "", true),
            FormField(field = "", true),
            FormField(field = "", true),
            FormField(field = "", true),
            FormField<BankModel?>(field = null, true),
            FormField(field = false, true)
        )
        RequisiteType.BANK_CARD_BY_PHONE -> BankCardByPhoneNumberRequisite(
            RequisiteType.BANK_CARD_BY_PHONE.id,
            FormField(field = "+7", true),
            FormField<BankModel?>(field = null, true),
            FormField(field = false, true))
        else -> error("Unable to create requisite form for type $requisiteType")
    }
    /**
     * FormInitializer sets this after the bank refresh and reads it again when filling isMain.
     */
    @JvmField internal var hasEmptyList = false

    override fun getSession(): DelegatingFlow = stateFlow

    internal suspend fun ContextProvider.unwrapResult() {
        // Called from FormInitializer only after a successful bank refresh.
        val getProfile = dataSource.getProfile()
        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $getProfile")
        when (getProfile) {
            is Failure -> when (val error = getProfile.errorResult) {
                is ApiError -> {
                    val apiErrorModel = error.error
                    val fields = apiErrorModel.fields
                    val details = apiErrorModel.detail
                    when {
                        fields != null -> {
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: details ?: ""
                            sendEvent(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                        }
                        !apiErrorModel.title.isNullOrEmpty() || !details.isNullOrEmpty() -> {
                            val errorDialogEvent = ShowErrorDialogEvent(
                                ErrorEvent(title = apiErrorModel.title ?: "", message = details ?: "")
                            )
                            sendEvent(errorDialogEvent)
                        }
                        else -> {
                            sendEvent(ClearErrorEvent)
                        }
                    }
                }
                is InternalError -> Unit
                is ServerError -> when (val type = error.type) {
                    NetworkError.INSTANCE -> sendEvent(ShowNetworkErrorEvent)
                    TimeoutError.INSTANCE -> sendEvent(ShowTimeoutErrorEvent)
                    is UnknownError -> sendEvent(ShowUnknownErrorEvent)
                }
                is ConnectionError -> sendEvent(ShowEmptyStateEvent)
                is CircuitBreakerError -> sendEvent(ShowRetryEvent)
            }
            is Idle -> Unit
            is Success -> {
                // A null profile ends the method with no event and no form change.
                val profile = getProfile.value ?: return
                val legalForm = profile.legalForm
                // Legal entities get the bank account form prefilled from the profile
                if (legalForm.id == 2L) {
                    // Only a bank account form takes the TIN. For any other form type updateForm
                    // keeps the form, but it still reduces.
                    updateForm(this, bank = { requisite -> requisite.copy(inn = FormField(profile.tin, true)) })
                }
            }
        }
    }

    /**
     * A missing lambda and a lambda that returns null both keep the current requisite. For
     * example, passing only bank while the form is a QiwiRequisite leaves the form unchanged.
     */
    internal suspend fun updateForm(
        context: ContextProvider,
        phone: ((BankCardByPhoneNumberRequisite) -> BankCardByPhoneNumberRequisite?)? = null,
        card: ((LanleVel) -> LanleVel?)? = null,
        qiwi: ((QiwiRequisite) -> QiwiRequisite?)? = null,
        bank: ((BankAccountRequisite) -> BankAccountRequisite?)? = null
    ) {
        // The when covers every Requisite subtype the form builds; any other keeps the form.
        form = when (val requisite = form) {
            is BankCardByPhoneNumberRequisite -> phone?.invoke(requisite) ?: requisite
            is QiwiRequisite -> qiwi?.invoke(requisite) ?: requisite
            is BankAccountRequisite -> bank?.invoke(requisite) ?: requisite
            is LanleVel -> card?.invoke(requisite) ?: requisite
            else -> requisite
        }
        // This reduce runs on every call, including calls that left the form unchanged.
        context.reduce(FormUpdateLambda(this, 4))
    }

    /** The toolbar's back arrow: the screen leaves (ClickDispatcher 8 calls it onBackClicked). */
    fun onBackClick() = onBackClicked()

    /** The bank the bank search sent back under "resultKey" (ResultConsumer 0). */
    fun setBankFieldValue(bundle: Bundle) {
        // If the bundle has no BankModel under "resultKey", this throws IllegalStateException with
        // the given message before any intent starts.
        val bank = checkNotNull(BundleCompat.getParcelable(bundle, "resultKey", BankModel::class.java)) { "selected bank must exist" }
        intent(transformer = BankSelectAction(this, bank))
    }

    /** A typed value: by [id] into a bank account's field, else into the phone or the card number. */
    fun inputTextChanged(id: String, text: String) {
        // The action depends on the form type at the time of the call. Bank account input is
        // routed by field id, LanleVel input becomes the card number via SubmitAction, and any
        // other type goes to FormTextContinuation.
        intent(transformer = when (form) {
            is BankAccountRequisite -> FormFieldContinuation(id, this, text)
            is LanleVel -> SubmitAction(this, text)
            else -> FormTextContinuation(this, text)
        })
    }

    /** The default switch: the flag flips when it differs from [isChecked]. */
    fun setDefaultRequisite(isChecked: Boolean) {
        // Compared with the current flag value, so an event carrying the same value starts no
        // intent.
        if (form.defaultField.value != isChecked) {
            intent(transformer = FormResetContinuation(this))
        }
    }

    /** The bank row: opens the bank search. */
    fun openBank() {
        intent(transformer = FormRefreshContinuation(this))
    }

    /** The create button: saves the form as a new requisite. */
    fun saveRequisite() {
        intent(transformer = FormSaveContinuation(this))
    }
}
