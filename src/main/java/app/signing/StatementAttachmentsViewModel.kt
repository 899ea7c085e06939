/*
 * Provides the view model behind statement attachments. It holds the statement and the
 * repositories, and it builds a state container that starts from a state wrapping the
 * constructor's statement. The container is exposed as the session, and its scope is what the
 * collaborator classes reduce into. Failure reporting, statement updates, upload error mapping and
 * the periodic status refresh are called from the signing and upload code, which passes in the
 * state scope they act on.
 */
package app.signing

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import app.documents.BalanceRepository
import app.documents.SigningRepository
import app.payment.ui.ChannelViewModel
import app.settings.SessionHolder
import app.resources.CoroutineLaunchers
import circuit.breaker.CacheHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import models.ApiErrorModel
import statements.items.UploadFileInfo
import profile.session.NotificationRepository
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import taxi.caspiy.R
import app.sharing.DelegatingFlow
import events.ShowErrorTextEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import statement.cache.StatementCache
import storage.PreferencesFactory as SessionStore

class StatementAttachmentsViewModel(
    val statement: StatementModel,
    val repository: CacheHolder,
    val api: BalanceRepository,
    val signingRepository: SigningRepository,
    val notificationRepository: NotificationRepository,
    val sessionStore: SessionStore,
) : ChannelViewModel(), SessionHolder {

    /**
     * Built while the object is being constructed; the constructor properties are already
     * assigned, and the initial-load dependency receives this view model.
     */
    val scope = CoroutineLaunchers.launch(
        emptyState = StatementDetailsState(
            statement = statement,
        ),
        dependency = InitialLoadLambda(this),
    )

    /**
     * With no replay and no buffer, `emit` suspends until every current subscriber has received
     * the value, and a value emitted while nobody collects is dropped.
     */
    val events = MutableSharedFlow<Unit>()

    /**
     * Every failure goes through the same error work with a fixed message, whether the caller is
     * the signing flow or the upload flow.
     */
    fun notifyFailure() {
        this.launchWork(
            isError = true,
            message = DocumentViewModel(2),
        )
    }

    /**
     * Returns the state container built at construction, so session users see the same container
     * that the reductions update.
     */
    override fun getSession(): DelegatingFlow {
        return scope
    }

    /**
     * Reduces into the scope it is given rather than the `scope` property, so callers inside
     * launched work pass in their own receiver.
     */
    suspend fun updateStatement(scope: ContextProvider, statement: StatementModel) {
        scope.reduce(SetStatementReducer(statement, 1))
    }

    /**
     * Puts the statement into [StatementCache], then keeps refreshing it every
     * [intervalMillis] until it is rejected or revoked.
     */
    suspend fun pollStatementStatus(intervalMillis: Long, scope: ContextProvider) {
        // Registers the statement from the constructor, not the one in current state.
        StatementCache.register(statement)
        while (true) {
            // The status is read from current state on every pass, so the loop ends once other
            // code puts a rejected or revoked statement into state.
            val status = (scope.resolve() as StatementDetailsState).statement.status
            if (status == StatementStatusModel.STATUS_REJECTED ||
                status == StatementStatusModel.STATUS_REVOKED
            ) {
                break
            }
            // Both steps start at the same time in `viewModelScope`; `awaitAll` waits for both and
            // rethrows the first failure, which ends the loop.
            val jobs = listOf(
                viewModelScope.async { AddressStep(this@StatementAttachmentsViewModel, scope).run() },
                viewModelScope.async { StatusStep(this@StatementAttachmentsViewModel, scope).run() },
            )
            jobs.awaitAll()
            // The pause starts only after both steps finish. For example, steps that take 300 ms
            // with an interval of 2000 give about 2.3 seconds per round.
            delay(intervalMillis)
        }
    }

    suspend fun handleUploadResult(
        scope: ContextProvider,
        info: UploadFileInfo,
        apiError: ApiErrorModel
    ) {
        // The upload step is reduced on every error path before the message is chosen.
        scope.reduce(UploadStep(info, 1))
        // Without field details, the generic upload error string is dispatched as attachment
        // state.
        if (apiError.fields == null) {
            scope.dispatch(
                AttachmentState(
                    StringResource.IntResource(R.string.statement_attachments_file_upload_error)
                )
            )
            return
        }
        // A field named "file" takes priority over the other field errors.
        val parsedError = apiError.fields.find { errorModel ->
            errorModel.name == "file"
        }
        if (parsedError != null) {
            // Emits all fields together with the first message of the file field; if that field
            // has no messages, the generic upload error string is used.
            channel.emit(ShowErrorTextEvent(apiError.fields,
                parsedError.messages?.firstOrNull()
                    ?.let { StringResourceResolver.fromNullableString(it) }
                    ?: StringResource.IntResource(
                        R.string.statement_attachments_file_upload_error
                    )
            ))
        } else {
            // Otherwise the first message of the first field is used. For example, fields [title:
            // ["Too long"]] give "Too long", and an empty field list gives the generic string.
            val errorMessage = apiError.fields.firstOrNull()?.messages?.firstOrNull()
                ?.let { StringResourceResolver.fromNullableString(it) }
                ?: StringResource.IntResource(R.string.statement_attachments_file_upload_error)
            scope.dispatch(AttachmentState(errorMessage))
        }
    }
}
