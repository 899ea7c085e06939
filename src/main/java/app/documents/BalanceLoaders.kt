package app.documents

import app.dispatch2.DocumentsWithContext
import app.dispatch2.SigningInfoRepository
import documentsapi.DocumentsRepository
import kotlin.coroutines.Continuation

/** BalanceLoader as the document types' contracts count (app.viewmodel.unwrapReloadResult) makes it, with the lambda's continuation (unused). */
fun BalanceLoader(repository: BalanceRepository, forceRefresh: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) =
    BalanceLoader(repository, forceRefresh)

/** The document counts by group, kept in the signing cache until [forceRefresh] asks for them anew (DocumentsWithContext). */
suspend fun DocumentsRepository.balance(forceRefresh: Boolean) = DocumentsWithContext(this as SigningInfoRepository, forceRefresh)()

/** Runs [request] as the repository's other calls run: a thrown error comes back as a Failure. */
suspend fun BalanceRepository.runRequest(request: suspend () -> Any?) = execute { request() }
