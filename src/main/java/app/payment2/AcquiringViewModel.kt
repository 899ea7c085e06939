/*
 * Base view model for acquiring screens: it exposes load state, screen state and navigation as
 * read-only LiveData backed by private mutable fields, and turns failures into screen states.
 * handleError first ends the load state, then picks a screen. Network failures and API errors with
 * a listed code get an in-screen error message. Other API errors and all other throwables produce
 * a finish-with-error state carrying the optional pan.
 */
package app.payment2

import android.app.Application
import android.content.Context
import androidx.appcompat.widget.g4_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.AcquiringSdk
import app.payment.errors.ErrorCodes
import app.payment.exceptions.ApiException
import app.payment.exceptions.NetworkException
import kotlinx.coroutines.Dispatchers
import ru.tinkoff.acquiring.sdk.models.ErrorScreenState
import ru.tinkoff.acquiring.sdk.models.FinishWithErrorScreenState
import ru.tinkoff.acquiring.sdk.models.LoadState
import ru.tinkoff.acquiring.sdk.models.LoadedState
import ru.tinkoff.acquiring.sdk.models.ScreenState
import taxi.caspiy.R

internal open class AcquiringViewModel(application: Application, val acquiringApi: AcquiringSdk) :
    AndroidViewModel(application) {

    /**
     * Errors reported through this lambda reach handleError with a null pan, so any
     * finish-with-error state they cause carries no pan.
     */
    private val loader = g4_2({ handleError(it, null) }, Dispatchers.IO, Dispatchers.Main)

    private val mutableLoadState: MutableLiveData<LoadState> = MutableLiveData()
    private val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData()
    private val mutableNavigation: MutableLiveData<Any> = MutableLiveData()
    val navigation: LiveData<Any> = mutableNavigation
    val screenState: LiveData<ScreenState> = mutableScreenState
    val loadState: LiveData<LoadState> = mutableLoadState

    override fun onCleared() {
        loader.l()
    }

    fun postLoadState(state: LoadState) {
        mutableLoadState.j(state)
    }

    fun postScreenState(newScreenState: ScreenState) {
        mutableScreenState.j(newScreenState)
    }

    val appContext: Context
        get() = getApplication<Application>().applicationContext

    fun handleError(throwable: Throwable, pan: Long?) {
        // Every error path hands LoadedState to the load state before any screen state is chosen.
        mutableLoadState.j(LoadedState)
        if (throwable is NetworkException) {
            val message = appContext.getString(R.string.acq_pay_dialog_error_network)
            postScreenState(ErrorScreenState(message))
        } else if (throwable is ApiException) {
            val errorCode = (throwable as ApiException).response?.errorCode
            // Example: a code found only in logicExceptionsCodes shows the fallback string. A code
            // in defaultMessageCodes shows the response message, or the fallback when that message
            // is null. A null or unlisted code falls through to the finish-with-error state.
            if (errorCode != null && (ErrorCodes.logicExceptionsCodes.contains(errorCode)
                        || ErrorCodes.defaultMessageCodes.contains(errorCode))
            ) {
                var message = appContext.getString(R.string.acq_pay_dialog_error_fallback_message)
                if (errorCode != null && ErrorCodes.defaultMessageCodes.contains(
                        errorCode
                    )
                ) {
                    message = (throwable as ApiException).response?.message ?: message
                }
                postScreenState(ErrorScreenState(message))
            } else {
                postScreenState(FinishWithErrorScreenState(throwable, pan))
            }
        } else {
            postScreenState(FinishWithErrorScreenState(throwable, pan))
        }
    }
}
