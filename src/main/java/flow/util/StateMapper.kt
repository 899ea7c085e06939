package flow.util

import app.payment.PaymentState
import app.payment.PaymentPending
import app.payment.PaymentSucceeded
import cardform.CardFormState
import checkout.CardMethod
import checkout.CheckoutState
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform
import order.OrderSummary
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus

/**
 * Maps DataStore state to useful data or error.
 *
 * @throws Throwable Thrown when error state flowed.
 * */
internal fun Flow<State>.mapState(): Flow<Any?> = map { state ->
    when (state) {
        is ReadFailure -> throw state.exception
        is FinalState -> throw state.exception
        is Reading -> state.value
        is EmptyState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
}

/**
 * Passes on only non-null values.
 * */
internal fun <T : Any> Flow<T?>.skipNulls(): Flow<T> = transform { value ->
    if (value != null) emit(value)
}

/**
 * Passes on only non-empty strings.
 * */
internal fun Flow<String>.filterNotEmpty(): Flow<String> = filter { it.length > 0 }

/**
 * Repacks each summary as (name, quantity, details), in that order.
 */
internal fun Flow<OrderSummary>.toTriples() = map { Triple(it.name, it.quantity, it.details) }

/**
 * Emits for every state, so the same boolean can repeat in a row.
 */
internal fun Flow<PaymentState>.isPending(): Flow<Boolean> = map { it is PaymentPending }

internal fun Flow<CheckoutState>.selectedMethod() = map { it.data.method }

internal fun Flow<CheckoutState>.availableMethods() = map { it.data.methods }

/**
 * Emits the card of the selected method, skipping states where no card method is selected.
 * */
internal fun Flow<CheckoutState?>.selectedCard() = mapNotNull { state ->
    (state?.data?.method as? CardMethod)?.card
}

/**
 * Form states with a null selectedCard are dropped, not emitted as null.
 */
internal fun Flow<CardFormState>.selectedCards() = mapNotNull { it.selectedCard }

/**
 * Like isPending, repeats the same value for each incoming state.
 */
internal fun Flow<PaymentState>.isSucceeded(): Flow<Boolean> = map { it is PaymentSucceeded }

/**
 * Emits whether the string consists of exactly three digits.
 * */
internal fun Flow<String?>.isThreeDigitCode(): Flow<Boolean> = map { value ->
    if (!value.isNullOrEmpty()) Pattern.compile("^[0-9]{3}\$").matcher(value).matches() else false
}

/**
 * Only true values pass, so every emission downstream is true.
 */
internal fun Flow<Boolean>.filterTrue(): Flow<Boolean> = filter { it }

/**
 * Passes on only statuses accepted as successful.
 * */
internal fun Flow<ResponseStatus>.filterSuccess(): Flow<ResponseStatus> = filter {
    ResponseStatus.checkSuccessStatuses(it)
}
