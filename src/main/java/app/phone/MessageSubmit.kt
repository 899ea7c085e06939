/* The names the chat's message upload (PhoneSubmitCoroutine, UploadCoroutine) calls the ticket repositories by. */
package app.phone

import app.model2.DataWrapper

/** The data source of PhoneSubmitCoroutine and SendCodeCoroutine: the ticket repositories. */
typealias AppState = TicketRepositories

/** The support desk's repository, as PhoneSubmitCoroutine reads it. */
val TicketRepositories.supportFieldRepository get() = supportRepository

/** Sends a chat message through the repositories' safe call: the sent message as a Success, or a Failure. */
suspend fun TicketRepositories.submit(message: PhoneSubmitCoroutine) = execute { message() as DataWrapper }
