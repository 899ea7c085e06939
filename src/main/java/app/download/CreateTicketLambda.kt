package app.download

import android.net.Uri
import cf.i_2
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
        // The custom field key is built from the brand; a null brand yields just "cf_".
        val customField = "cf_${prefix}"
        // Without attachments a JSON request is sent; with any attachment the ticket goes out as
        // multipart form fields instead.
        val response = if (attachments.isEmpty()) {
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
            // Field names follow the multipart "case[...]" form convention, mirroring the JSON
            // request's content, including the brand custom field.
            val fields = listOf(
                i_2.h("case[user_email]", repository.toEmailAddress(phone)),
                i_2.h("case[subject]", subject),
                i_2.h("case[content]", content),
                i_2.h("case[user_phone]", phone),
                i_2.h("case[user_company_name]", company),
                i_2.h("case[custom_fields][$customField]", company),
                i_2.h("case[channel]", channel)
            )
            // attachment parts go first, followed by the form fields
            repository.api.createTicketWithFiles(
                attachments.mapIndexed { index, (name, uri) ->
                    repository
                        .createAttachment(index, "case[attachments]", name, uri)
                } + fields
            )
        }
        return DataWrapper(repository.ticketMapper.toTicketModel(response.ticket))
    }
}
