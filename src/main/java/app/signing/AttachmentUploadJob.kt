/*
 * Uploads one file to the owner's statement and maps the outcome onto state changes and UI events.
 * On success, `run` applies two reductions in order and then signals the owner's `events` flow. On
 * failure, it branches on the error type: API errors go to the owner's upload error handling,
 * connection and circuit-breaker errors launch UI events, and server errors invoke a step built
 * with a code chosen by the error type.
 */
package app.signing

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.media.fetch.UriFetchCoroutine
import app.result.Failure
import app.result.Success
import app.orbit.unwrap.HashCombiner
import statements.items.UploadFileInfo
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Holds the owner view model, the state scope that receives reductions, and the file to send; each
 * instance describes one upload.
 */
class AttachmentUploadJob(
    private val owner: StatementAttachmentsViewModel,
    private val scope: ContextProvider,
    private val info: UploadFileInfo,
){

    suspend fun run(){
        // The upload request carries the statement id, the file name and the file URI, and it runs
        // through the owner's repository.
        val directResult = owner.repository.fetch(
            UriFetchCoroutine(owner.repository, owner.statement.id, info.fileName, info.uri)
        )
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $directResult")
        when (directResult) {
            is Success<*> -> {
                val item = directResult.value
                // The upload step is reduced before the messages job that uses the returned item,
                // and `events` is only signalled after both reductions are done.
                scope.reduce(UploadStep(info, 1))
                scope.reduce(LoadMessagesJob(item, 2))
                owner.events.emit(Unit)
            }
            is Failure<*> -> {
                // API errors carry a model that the owner turns into field-level messages. An
                // InternalError is ignored, and any result that is neither Success nor Failure is
                // ignored as well.
                when (val failureCause = directResult.errorResult) {
                    is ApiError -> owner.handleUploadResult(scope, info, failureCause.error)
                    is ConnectionError -> owner.launchTask(ShowEmptyStateEvent)
                    is ServerError -> {
                        // Each server error type builds the same step with the owner and a
                        // different number, then invokes it straight away.
                        when (failureCause.type) {
                            is UnknownError -> ContractorSettingsViewModel(owner, 3).invoke()
                            is NetworkError -> ContractorSettingsViewModel(owner, 4).invoke()
                            is TimeoutError -> ContractorSettingsViewModel(owner, 2).invoke()
                        }
                    }
                    is InternalError -> Unit
                    is CircuitBreakerError -> owner.launchTask(ShowRetryEvent)
                }

            }
            else -> Unit
        }
    }

}
