/*
 * The requisite form's intents, under the names the decompiled screen helpers start them by
 * (FragmentActionRunner 0-2, ResultConsumer 1 and 2): each runs on the form's container.
 */
package app.requisite.form

import app.context.ContextProvider
import app.error.ApiError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.result.Failure
import app.result.Success
import app.retry.PayslipsAction
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import requisite.BankAccountRequisite
import requisite.BankCardByPhoneNumberRequisite
import requisite.LanleVel
import requisite.QiwiRequisite
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq
import ru.selvotec.feature_requisites_impl.presentation.common.model.RequisiteTextInputId

/**
 * Saves the form as a new requisite (the create button). While the request runs the state is
 * loading; the created requisite's id goes to the screen as RequisiteCreated, a refusal's message
 * as MessageGiven.
 */
class FormSaveContinuation(private val viewModel: RequisiteFormViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val request = createRequest(viewModel.form)
        context.reduce(CreationViewBinder.enableFirstFlag)
        val result = viewModel.stateHolder.execute { viewModel.stateHolder.requisites.createRequisite(request) }
        context.reduce(CreationViewBinder.disableFirstFlag)
        when (result) {
            is Success -> context.postSideEffect(RequisiteCreated(result.value.id))
            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val model = error.error
                    val message = model.fields?.firstOrNull()?.messages?.firstOrNull() ?: model.detail ?: model.title
                    context.postSideEffect(MessageGiven(StringResourceResolver.fromNullableString(message)))
                }
                is ServerError -> when (error.type) {
                    NetworkError.INSTANCE -> viewModel.onNetworkUnavailable()
                    TimeoutError.INSTANCE -> viewModel.onTimeout()
                    else -> viewModel.onUnknownError()
                }
                else -> viewModel.onUnknownError()
            }
            else -> Unit
        }
    }

    /** The request of the form's type: its number or phone, the bank, the holder and the default flag. */
    private fun createRequest(form: requisite.Requisite): CreateRequisiteReq {
        val isDefault = form.defaultField.value as Boolean
        return when (form) {
            is BankAccountRequisite -> CreateRequisiteReq(
                isDefault = isDefault,
                typeId = RequisiteType.BANK_ACCOUNT.id,
                accountNumber = form.accountNumberField.value as String,
                bik = (form.bankField.value as BankModel?)?.bik,
                tin = form.tinField.value as String,
                firstName = form.firstNameField.value as String,
                lastName = form.lastNameField.value as String,
                middleName = form.middleNameField.value as String,
            )
            is BankCardByPhoneNumberRequisite -> CreateRequisiteReq(
                isDefault = isDefault,
                typeId = RequisiteType.BANK_CARD_BY_PHONE.id,
                accountNumber = form.phoneNumberField.value as String,
                sbpBankId = (form.bankField.value as BankModel?)?.id,
            )
            is QiwiRequisite -> CreateRequisiteReq(
                isDefault = isDefault,
                typeId = RequisiteType.QIWI.id,
                accountNumber = form.phoneNumberField.value as String,
            )
            else -> CreateRequisiteReq(
                isDefault = isDefault,
                typeId = RequisiteType.BANK_CARD.id,
                accountNumber = (form as LanleVel).cardNumberField.value as String,
            )
        }
    }
}

/** Flips whether the new requisite becomes the default one (the switch row). */
class FormResetContinuation(private val viewModel: RequisiteFormViewModel) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) {
        viewModel.updateForm(
            context,
            // CreationViewBinder 4 to 7 flip the flag of a card by phone, a card, a wallet and an account.
            CreationViewBinder.toggleCardFlag as (BankCardByPhoneNumberRequisite) -> BankCardByPhoneNumberRequisite?,
            CreationViewBinder.togglePhoneFlag as (LanleVel) -> LanleVel?,
            CreationViewBinder.toggleBankFlag as (QiwiRequisite) -> QiwiRequisite?,
            CreationViewBinder.toggleAccountFlag as (BankAccountRequisite) -> BankAccountRequisite?,
        )
    }
}

/** Opens the bank search (the bank row): the faster payments' banks for a card by phone. */
class FormRefreshContinuation(private val viewModel: RequisiteFormViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        context.postSideEffect(NavigatedToBanksSearch(viewModel.form is BankCardByPhoneNumberRequisite))
    }
}

/** Writes [text] into the bank account's field that [id] names (RequisiteTextInputId); PayslipsAction 11-15 write them. */
class FormFieldContinuation(
    private val id: String,
    private val viewModel: RequisiteFormViewModel,
    private val text: String,
) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) {
        val kind = when (id) {
            RequisiteTextInputId.ACCOUNT_NUMBER.value -> 11
            RequisiteTextInputId.FIRST_NAME.value -> 12
            RequisiteTextInputId.LAST_NAME.value -> 13
            RequisiteTextInputId.MIDDLE_NAME.value -> 14
            RequisiteTextInputId.TIN.value -> 15
            else -> return
        }
        viewModel.updateForm(context, bank = PayslipsAction(text, kind) as (BankAccountRequisite) -> BankAccountRequisite?)
    }
}

/** Writes [text] into the phone number of a card by phone or a QIWI wallet (PayslipsAction 9 and 10). */
class FormTextContinuation(private val viewModel: RequisiteFormViewModel, private val text: String) : suspend (ContextProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: ContextProvider) {
        viewModel.updateForm(
            context,
            phone = PayslipsAction(text, 9) as (BankCardByPhoneNumberRequisite) -> BankCardByPhoneNumberRequisite?,
            qiwi = PayslipsAction(text, 10) as (QiwiRequisite) -> QiwiRequisite?,
        )
    }
}
