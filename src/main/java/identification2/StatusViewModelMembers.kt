package identification2

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.Success
import circuit.breaker.CacheHolder
import command.Command
import holder.DeviceHolder
import kotlinx.coroutines.isActive
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/*
 * The status view model (a decompiled Java class) under the names its Kotlin load and key steps
 * (IdentificationResultHandler, ResultHandler) read.
 */

internal val IdentificationViewModel.identificationRepository: CacheHolder get() = repository

/** A field error (the fields with the first message) goes to the base's message signal. */
internal val IdentificationViewModel.label: Command get() = message

/** Whether the screen has gone: its view model was cleared, so nothing is shown any more. */
internal val IdentificationViewModel.isDismissed: Boolean get() = !viewModelScope.isActive

/**
 * The key step's (ResultHandler's) error handler, called for each kind of failure with the user's id:
 * the status shows the key generation error (ShowKeyGenerationError), whose retry generates the keys
 * again, and answers that the error is handled, so an API error's own message is not shown as well.
 */
internal fun IdentificationViewModel.isDismissed(requestId: Long): Boolean = ShowKeyGenerationError(this, requestId).invoke() as Boolean

internal fun IdentificationViewModel.handleState() = IdentificationViewModel.handleState(this)

internal var Command.value: Any?
    get() = data.value
    set(value) {
        data.value = value
    }

internal var DeviceHolder.value: Any?
    get() = data.value
    set(value) {
        data.value = value
    }

internal fun DeviceHolder.postValue(value: Any?) = data.postValue(value)

/** The loaded state as the screen's payload. */
@Suppress("FunctionName")
internal fun IdentificationLoaded(state: Any?): Payload = IdentificationStatePayload(state as IdentificationState)

/** No request to show. */
internal val IdentificationEmpty: Payload get() = EmptyPayload.EMPTY

internal val <T> Success<T>.obj: T get() = value

internal val Failure<*>.obj get() = errorResult
