/*
 * Confirms a simple signature by delegating to the repository's simpleSign component with the
 * confirmation type fixed at construction, and returns that call's result.
 */
package documents.simplesign

import app.documents.BalanceRepository
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType

class ConfirmSimpleSignLambda(
    private val holder: BalanceRepository,
    private val confirmationType: SimpleSignConfirmationType,
) {

    suspend operator fun invoke() = holder.simpleSign.confirm(confirmationType)
}
