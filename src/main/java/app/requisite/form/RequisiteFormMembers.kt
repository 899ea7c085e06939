/*
 * What the requisite form's Kotlin files call in Kotlin's form on the decompiled Java form classes:
 * a field with its value named, the requisites' copies with named fields, and the form's container.
 */
package app.requisite.form

import androidx.lifecycle.ViewModel
import app.context.ContextProvider
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow
import requisite.BankAccountRequisite
import requisite.BankCardByPhoneNumberRequisite
import requisite.FormField
import requisite.LanleVel
import requisite.QiwiRequisite

/** A form field holding [field]. */
internal fun <T> formField(field: T, enabled: Boolean): FormField = FormField(field, enabled)

internal fun LanleVel.copy(number: FormField = cardNumberField, isMain: FormField = defaultField) =
    LanleVel(requisiteId, number, isMain)

internal fun QiwiRequisite.copy(phone: FormField = phoneNumberField, isMain: FormField = defaultField) =
    QiwiRequisite(requisiteId, phone, isMain)

internal fun BankCardByPhoneNumberRequisite.copy(
    phone: FormField = phoneNumberField,
    bank: FormField = bankField,
    isMain: FormField = defaultField,
) = BankCardByPhoneNumberRequisite(requisiteId, phone, bank, isMain)

internal fun BankAccountRequisite.copy(
    account: FormField = accountNumberField,
    firstName: FormField = firstNameField,
    lastName: FormField = lastNameField,
    middleName: FormField = middleNameField,
    inn: FormField = tinField,
    bank: FormField = bankField,
    isMain: FormField = defaultField,
) = BankAccountRequisite(requisiteId, account, firstName, lastName, middleName, inn, bank, isMain)

/** The view model's container: [initialState] first, [onCreate] run when the screen first uses it. */
internal fun ViewModel.launchState(initialState: Any, onCreate: suspend ContextProvider.() -> Unit): DelegatingFlow =
    CoroutineLaunchers.createContainer(this, initialState, onCreate)
