/*
 * Converts TemplateRes to and from a JSON object with snake_case keys, handing each property to a
 * Moshi adapter that is resolved once in the constructor. fromJson collects values into local
 * variables while walking the keys. It builds TemplateRes only after closing the object, so
 * required properties can be checked at the end. toJson writes all ten keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes

class TemplateResJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateRes>() {

    /**
     * selectName returns a key's position in this list, so agent is 0 and placeholders is 9. The
     * when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent",
        "approval_templates", "company", "description", "enable_author_comment",
        "enable_file_upload", "group", "id", "name", "placeholders")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java,
        emptySet(), "agent")

    private val approvalTemplatesAdapter:
            JsonAdapter<List<ApprovalTemplateRes>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApprovalTemplateRes::class.java), emptySet(), "approvalTemplates")

    private val companyAdapter: JsonAdapter<TemplateRes.CompanyRes> = moshi.adapter(
        TemplateRes.CompanyRes::class.java, emptySet(), "company")

    /**
     * Also used for name, since both are nullable strings.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Uses the primitive boolean type, unlike the boxed type in enableFileUploadAdapter, so a JSON
     * null for enable_author_comment ends in an exception rather than a null value.
     */
    private val enableAuthorCommentAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "enableAuthorComment")

    private val enableFileUploadAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enableFileUpload")

    private val groupAdapter: JsonAdapter<TemplateRes.GroupRes> = moshi.adapter(
        TemplateRes.GroupRes::class.java, emptySet(), "group")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val placeholdersAdapter: JsonAdapter<List<TemplateRes.PlaceholderRes>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TemplateRes.PlaceholderRes::class.java), emptySet(),
        "placeholders")

    /**
     * Either returns a TemplateRes or throws; it never returns null despite the nullable return
     * type.
     */
    override fun fromJson(reader: JsonReader): TemplateRes? {
        reader.beginObject()

        // All locals start as null, so after the loop a null required value means its key never
        // appeared.
        var agent: AgentRes? = null
        var approvalTemplates: List<ApprovalTemplateRes>? = null
        var company: TemplateRes.CompanyRes? = null
        var description: String? = null
        var enableAuthorComment: Boolean? = null
        var enableFileUpload: Boolean? = null
        var group: TemplateRes.GroupRes? = null
        var id: String? = null
        var name: String? = null
        var placeholders: List<TemplateRes.PlaceholderRes>? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
        // {"id":"a","id":"b"} yields id b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null fails here through unexpectedNull. This differs
                    // from the missingProperty error raised later when the key is absent.
                    agent = agentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("agent", "agent", reader)

                }
                // A JSON null and an absent key both leave approvalTemplates null.
                1 -> approvalTemplates = approvalTemplatesAdapter.fromJson(reader)
                2 -> {
                    company = companyAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("company", "company", reader)

                }
                3 -> description = descriptionAdapter.fromJson(reader)
                4 -> {
                    enableAuthorComment = enableAuthorCommentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("enableAuthorComment",
                        "enable_author_comment", reader)

                }
                5 -> enableFileUpload = enableFileUploadAdapter.fromJson(reader)
                6 -> {
                    group = groupAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("group", "group", reader)

                }
                7 -> {
                    id = idAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                }
                8 -> name = descriptionAdapter.fromJson(reader)
                9 -> placeholders = placeholdersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so for {"id":"7"} the error reported is the missing
        // agent, not company or group.
        return TemplateRes(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            approvalTemplates = approvalTemplates,
            company = company ?: throw Util.missingProperty("company", "company", reader),
            description = description,
            enableAuthorComment = enableAuthorComment ?: throw Util.missingProperty("enableAuthorComment",
                "enable_author_comment", reader),
            enableFileUpload = enableFileUpload,
            group = group ?: throw Util.missingProperty("group", "group",
                reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            placeholders = placeholders
        )
    }

    override fun toJson(writer: JsonWriter, value: TemplateRes?) {
        // Null is refused; callers that need to write null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written; whether null values appear depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("approval_templates")
        approvalTemplatesAdapter.toJson(writer, value.approvalTemplates)
        writer.name("company")
        companyAdapter.toJson(writer, value.company)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("enable_author_comment")
        enableAuthorCommentAdapter.toJson(writer, value.enableAuthorComment)
        writer.name("enable_file_upload")
        enableFileUploadAdapter.toJson(writer, value.enableFileUpload)
        writer.name("group")
        groupAdapter.toJson(writer, value.group)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        descriptionAdapter.toJson(writer, value.name)
        writer.name("placeholders")
        placeholdersAdapter.toJson(writer, value.placeholders)
        writer.endObject()
    }

    /**
     * The capacity 33 is the result length: 21 characters of prefix, 11 for TemplateRes and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TemplateRes").append(')') }
}
