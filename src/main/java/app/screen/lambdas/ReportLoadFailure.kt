package app.screen.lambdas

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlin.jvm.internal.Ref
import taxi.caspiy.R
import text.ResourceText

/**
 * При первом вызове в рамках одного запроса отправляет [ErrorMessageGiven]
 * с общим сообщением об ошибке загрузки данных главного экрана и помечает
 * флаг сбоя, чтобы не отправлять событие повторно.
 */
internal class ReportLoadFailure(
    private val failureFlag: Ref.BooleanRef,
    private val effectScope: ContextProvider,
) {

    suspend operator fun invoke() {
        // The flag is checked before sending and set right after, so later failures of the same
        // request are silent.
        if (!failureFlag.element) {
            effectScope.postSideEffect(
                ErrorMessageGiven(ResourceText.get(R.string.home_data_load_failure)),
            )
            // The flag is never reset here; a new request needs a new RefreshHomeContinuation to
            // report again.
            failureFlag.element = true
        }
    }
}
