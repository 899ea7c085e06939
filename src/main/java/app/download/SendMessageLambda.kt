/*
 * Posts a message to a ticket as the user id resolved from the given email. It uses a plain
 * request when there are no attachments and a multipart request when there are. Either way, the
 * returned message is mapped to a message model and wrapped.
 */
package app.download

import android.net.Uri
import okhttp3.MultipartBody
import app.model2.DataWrapper
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperReq
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp

internal class SendMessageLambda(
    private val repository: SupportFieldRepository?,
    private val userEmail: String,
    private val attachments: List<Pair<String, Uri>>,
    private val ticketId: String,
    private val message: String
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        // A null user id from loadUserEmail throws IllegalStateException, so nothing is posted.
        val userId = repository!!.loadUserEmail(userEmail)
            ?: error("Unable to get Omnidesk userId")
        val response: TicketMessageWrapperResp

        response = if (attachments.isEmpty()) {
            repository.api.postMessage(
                ticketId,
                TicketMessageWrapperReq(
                    TicketMessageWrapperReq.TicketMessageReq(
                        userId,
                        message
                    )
                )
            )
        } else {
            // Each attachment part is built by createAttachment with its list index and the
            // message[attachments] form name. The content and user id follow as form fields.
            val api = repository.api
            val fields = listOf(
                MultipartBody.Part.createFormData("message[content]", message),
                MultipartBody.Part.createFormData("message[user_id]", userId),
            )
            // attachment parts go first, followed by the form fields
            api.postMessageWithFiles(
                ticketId,
                attachments.mapIndexed { index, (name, uri) ->
                    repository
                        .createAttachment(index, "message[attachments]", name, uri)
                } + fields
            )
        }

        // Both branches yield a TicketMessageWrapperResp, so the message is mapped in one place.
        return DataWrapper(repository.messageMapper.toMessageModel(response.message))
    }
}
