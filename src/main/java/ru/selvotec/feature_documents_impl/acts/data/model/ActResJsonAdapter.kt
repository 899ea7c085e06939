/*
 * Converts between JSON objects and ActRes one key at a time. The constructor asks Moshi for a
 * child adapter per value type. fromJson matches keys against a single Options table, holds each
 * value in a nullable local, and checks the required ones after the object closes. toJson writes
 * every property back under the same keys in the same order.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal
import ru.selvotec.core.data.entity.AgentRes

class ActResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActRes>() {
    /**
     * selectName in fromJson returns positions in this list, so inserting or reordering a key
     * means renumbering every branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agent",
        "created_at",
        "description",
        "employee_signature",
        "id",
        "manager_signature",
        "name",
        "number",
        "period_from",
        "period_to",
        "status",
        "total_price",
        "act_document_id",
        "source_document_id",
    )

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(
        AgentRes::class.java,
        emptySet(),
        "agent",
    )

    /**
     * One String adapter serves every required text field; the last argument only labels the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )

    /**
     * Same type as stringAdapter but typed nullable, so an explicit JSON null for description,
     * number or either document id passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    private val employeeSignatureAdapter: JsonAdapter<ActRes.EmployeeSignatureRes> = moshi.adapter(
        ActRes.EmployeeSignatureRes::class.java,
        emptySet(),
        "employeeSignature",
    )

    private val managerSignatureAdapter: JsonAdapter<ActRes.ManagerSignatureRes> = moshi.adapter(
        ActRes.ManagerSignatureRes::class.java,
        emptySet(),
        "managerSignature",
    )

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi instance passed in must have one
     * registered, or this lookup fails when the adapter is built.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "totalPrice",
    )

    override fun fromJson(
        reader: JsonReader,
    ): ActRes {
        // Every local starts null, so after the loop a null required field means its key never
        // appeared. For optional fields, an absent key and an explicit null end up the same.
        var agent: AgentRes? = null
        var createdAt: String? = null
        var description: String? = null
        var employeeSignature: ActRes.EmployeeSignatureRes? = null
        var id: String? = null
        var managerSignature: ActRes.ManagerSignatureRes? = null
        var name: String? = null
        var number: String? = null
        var periodFrom: String? = null
        var periodTo: String? = null
        var status: String? = null
        var totalPrice: BigDecimal? = null
        var actDocumentId: String? = null
        var sourceDocumentId: String? = null

        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once, and the JsonDataException
                // names both the Kotlin property and the JSON key.
                0 -> agent = agentAdapter.fromJson(reader) ?: throw unexpectedNull("agent", "agent", reader)
                1 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "created_at", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> employeeSignature = employeeSignatureAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "employeeSignature",
                    "employee_signature",
                    reader,
                )
                4 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                5 -> managerSignature = managerSignatureAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "managerSignature",
                    "manager_signature",
                    reader,
                )
                6 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                7 -> number = nullableStringAdapter.fromJson(reader)
                8 -> periodFrom = stringAdapter.fromJson(reader) ?: throw unexpectedNull("periodFrom", "period_from", reader)
                9 -> periodTo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("periodTo", "period_to", reader)
                10 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                11 -> totalPrice = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("totalPrice", "total_price", reader)
                12 -> actDocumentId = nullableStringAdapter.fromJson(reader)
                13 -> sourceDocumentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped first and
                    // then its whole value, nested objects or arrays included. Unknown keys are
                    // therefore tolerated unless the reader was set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any enclosing
        // adapter.
        reader.endObject()

        // Required properties that never appeared throw here via missingProperty. For example,
        // JSON with every key except period_to passes the loop and fails only at this point.
        return ActRes(
            agent = agent ?: throw missingProperty("agent", "agent", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
            description = description,
            employeeSignature = employeeSignature ?: throw missingProperty("employeeSignature", "employee_signature", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            managerSignature = managerSignature ?: throw missingProperty("managerSignature", "manager_signature", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            number = number,
            periodFrom = periodFrom ?: throw missingProperty("periodFrom", "period_from", reader),
            periodTo = periodTo ?: throw missingProperty("periodTo", "period_to", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            totalPrice = totalPrice ?: throw missingProperty("totalPrice", "total_price", reader),
            actDocumentId = actDocumentId,
            sourceDocumentId = sourceDocumentId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActRes?,
    ) {
        // This adapter never writes a top-level JSON null for the act itself.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys go out in the same order as the options list. Optional fields are written through
        // nullableStringAdapter, so whether a null value still emits its key depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("employee_signature")
        employeeSignatureAdapter.toJson(writer, value.employeeSignature)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("manager_signature")
        managerSignatureAdapter.toJson(writer, value.managerSignature)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("period_from")
        stringAdapter.toJson(writer, value.periodFrom)
        writer.name("period_to")
        stringAdapter.toJson(writer, value.periodTo)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("total_price")
        bigDecimalAdapter.toJson(writer, value.totalPrice)
        writer.name("act_document_id")
        nullableStringAdapter.toJson(writer, value.actDocumentId)
        writer.name("source_document_id")
        nullableStringAdapter.toJson(writer, value.sourceDocumentId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActRes)"
}
