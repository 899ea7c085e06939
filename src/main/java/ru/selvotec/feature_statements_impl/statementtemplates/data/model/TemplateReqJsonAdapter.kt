/*
 * Reads and writes TemplateReq with Moshi, using one field adapter per distinct property type.
 * fromJson scans the keys in any order, stores each value in a nullable local and skips unknown
 * keys. It builds TemplateReq only after endObject, so a missing required key is found only once
 * the whole object has been read. description and name share one String adapter, and both flags
 * share one Boolean adapter. toJson writes the ten keys in the same order as options.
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
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.CompanyRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.GroupRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.PlaceholderRes

class TemplateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TemplateReq>() {
    /**
     * Positions in this list are what selectName returns, so they must line up with branches 0 to
     * 9 in fromJson; for instance, approval_templates is 1 and placeholders is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "approval_templates",
        "company", "description", "enable_author_comment", "enable_file_upload", "group", "id",
        "name", "placeholders")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter<AgentRes>(AgentRes::class.java,
        emptySet(), "agent")

    /**
     * List element types are erased at runtime, so the list type is built with
     * Types.newParameterizedType to get an adapter for ApprovalTemplateRes elements.
     */
    private val approvalTemplatesAdapter: JsonAdapter<List<ApprovalTemplateRes>> =
        moshi.adapter<List<ApprovalTemplateRes>>(Types.newParameterizedType(List::class.java,
            ApprovalTemplateRes::class.java), emptySet(), "approvalTemplates")

    private val companyAdapter: JsonAdapter<CompanyRes> =
        moshi.adapter<CompanyRes>(CompanyRes::class.java, emptySet(), "company")

    /**
     * It is named for description but also serves name, since both are nullable Strings; the last
     * argument only names the field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    /**
     * This adapter serves both enable_author_comment and enable_file_upload; the primitive type is
     * requested because both properties are non-null Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
            "enableAuthorComment")

    private val groupAdapter: JsonAdapter<GroupRes> = moshi.adapter<GroupRes>(GroupRes::class.java,
        emptySet(), "group")

    /**
     * This looks up the same String type as stringAdapter; what differs for id is the null check
     * in fromJson.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val placeholdersAdapter: JsonAdapter<List<PlaceholderRes>> =
        moshi.adapter<List<PlaceholderRes>>(Types.newParameterizedType(List::class.java,
            PlaceholderRes::class.java), emptySet(), "placeholders")

    override fun fromJson(reader: JsonReader): TemplateReq {
        var agent: AgentRes? = null
        var approvalTemplates: List<ApprovalTemplateRes>? = null
        var company: CompanyRes? = null
        var description: String? = null
        var enableAuthorComment: Boolean? = null
        var enableFileUpload: Boolean? = null
        var group: GroupRes? = null
        var id: String? = null
        var name: String? = null
        var placeholders: List<PlaceholderRes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                    "agent", reader)

                // An explicit null list is an error, while [] gives an empty list.
                1 -> approvalTemplates = approvalTemplatesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("approvalTemplates", "approval_templates", reader)

                2 -> company =
                        companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
                            "company", reader)

                // description may be JSON null or absent; either case leaves it null.
                3 -> description = stringAdapter.fromJson(reader)
                // Both flags are read with one adapter but checked separately, so the error names
                // the flag whose value was null.
                4 -> enableAuthorComment = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enableAuthorComment", "enable_author_comment", reader)

                5 -> enableFileUpload = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enableFileUpload", "enable_file_upload", reader)

                6 -> group =
                        groupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group",
                            reader)

                7 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                // name shares stringAdapter with description and likewise keeps null.
                8 -> name = stringAdapter.fromJson(reader)
                9 -> placeholders = placeholdersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("placeholders", "placeholders", reader)

                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values still missing after the loop throw Util.missingProperty in argument
        // order; an object holding only agent fails on approval_templates first.
        return TemplateReq(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            approvalTemplates = approvalTemplates ?: throw
                    Util.missingProperty("approvalTemplates", "approval_templates", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            description = description,
            enableAuthorComment = enableAuthorComment ?: throw
                    Util.missingProperty("enableAuthorComment", "enable_author_comment", reader),
            enableFileUpload = enableFileUpload ?: throw
                    Util.missingProperty("enableFileUpload", "enable_file_upload", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            placeholders = placeholders ?: throw Util.missingProperty("placeholders", "placeholders",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemplateReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the snake_case names for the three
        // renamed properties.
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value_.agent)
        writer.name("approval_templates")
        approvalTemplatesAdapter.toJson(writer, value_.approvalTemplates)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("enable_author_comment")
        booleanAdapter.toJson(writer, value_.enableAuthorComment)
        writer.name("enable_file_upload")
        booleanAdapter.toJson(writer, value_.enableFileUpload)
        writer.name("group")
        groupAdapter.toJson(writer, value_.group)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("placeholders")
        placeholdersAdapter.toJson(writer, value_.placeholders)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TemplateReq)"
}
