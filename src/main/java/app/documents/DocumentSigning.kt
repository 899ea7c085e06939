package app.documents

import app.documents.state.IdentificationCompleted
import app.documents.state.Signed
import app.documents.state.UseCaseResult
import app.ui.misc.CircuitBreakerStateFactory
import command.Command
import data.api.ApiService
import documentsapi.DocumentsRepository
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import signingapi.SigningCommandApi

/*
 * The signing interactor's steps (SigningRepository, AppComponent.createProfileRepository), as the
 * signing flow (DocumentSigningFlow) calls them.
 */

/** Signs the user's pending signatures of [document] (DocumentSigningFlow): the signing step's outcome. */
suspend fun SigningRepository.signDocument(document: SignDocument) = execute { DocumentSigningFlow(this, document)() }

/**
 * An Astral signature is made by the server: the signing commands' API (the Command that the
 * factory hands on) signs it, and the step is complete.
 */
suspend fun CircuitBreakerStateFactory.signOnServer(signature: Signature): UseCaseResult {
    ((delegate as Command).delegate as SigningCommandApi).signOnAstral(signature.id).close()
    return IdentificationCompleted.INSTANCE
}

/** The document anew, from the signing info repository (a DocumentsRepository). */
suspend fun ApiService.getDocument(id: String): SignDocument = (this as DocumentsRepository).loadDocument(id)

/** A client signature's outcome as a step of the flow: a made signature ([Signed]) completes the step. */
fun Any.asStepResult(): UseCaseResult = if (this === Signed) IdentificationCompleted.INSTANCE else this as UseCaseResult
