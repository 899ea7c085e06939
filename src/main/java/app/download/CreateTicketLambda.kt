/*
 * Creates a support ticket from the phone, subject, content, company and channel. It sends a plain
 * request body when there are no attachments and a multipart upload when there are. Both paths
 * carry the same fields and end by mapping the returned case to a ticket model.
 */
package app.download

import android.net.Uri
import okhttp3.MultipartBody
import app.model2.DataWrapper
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq

internal class CreateTicketLambda(
    private val repository: SupportFieldRepository?,
    private val subject: String,
    private val attachments: List<Pair<String, Uri>>,
    private val phone: String,
    private val content: String,
    private val company: String,
    private val channel: String
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        val brand = repository!!.loadBrand()
        val prefix = brand ?: ""
        // The custom field key is "cf_" plus the brand, or just "cf_" when loadBrand returns null.
        // The company name is stored under that key.
        val customField = "cf_${prefix}"
        val response = if (attachments.isEmpty()) {
            // The email sent with the ticket is derived from the phone by toEmailAddress, and the
            // phone itself is also sent as its own field.
            repository.api.createTicket(
                TicketWrapperReq(TicketWrapperReq.TicketReq(
                        repository.toEmailAddress(phone),
                        subject,
                        content,
                        phone,
                        company,
                        mapOf(customField to company),
                        channel
                    )
                )
            )
        } else {
            // The multipart form names mirror the TicketReq fields, and the custom field is nested
            // by key: for brand x the name is case[custom_fields][cf_x].
            val fields = listOf(
                MultipartBody.Part.createFormData("case[user_email]", repository.toEmailAddress(phone)),
                MultipartBody.Part.createFormData("case[subject]", subject),
                MultipartBody.Part.createFormData("case[content]", content),
                MultipartBody.Part.createFormData("case[user_phone]", phone),
                MultipartBody.Part.createFormData("case[user_company_name]", company),
                MultipartBody.Part.createFormData("case[custom_fields][$customField]", company),
                MultipartBody.Part.createFormData("case[channel]", channel)
            )
            // attachment parts go first, followed by the form fields
            repository.api.createTicketWithFiles(
                attachments.mapIndexed { index, (name, uri) ->
                    repository
                        .createAttachment(index, "case[attachments]", name, uri)
                } + fields
            )
        }
        // Both branches yield a response with a case, so the mapping to a ticket model happens
        // once here.
        return DataWrapper(repository.ticketMapper.toTicketModel(response.case))
    }
}
