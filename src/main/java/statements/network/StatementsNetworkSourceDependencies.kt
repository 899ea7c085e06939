package statements.network

import android.content.Context
import app.statements.api.StatementsApi

/**
 * What the statement network loaders share: the statements API, the app context (for content
 * resolving and the documents folder) and the mappers from the API's models to the domain ones.
 */
internal class StatementsNetworkSourceDependencies(
    val api: StatementsApi,
    val context: Context,
    val netMapper: StatementNetMapper,
    val attachmentMapper: StatementAttachmentNetMapper,
)
