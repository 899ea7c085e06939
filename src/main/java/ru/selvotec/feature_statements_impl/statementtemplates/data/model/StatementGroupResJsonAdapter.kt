/*
 * Converts StatementGroupRes to and from JSON with Moshi. fromJson walks the object's keys once,
 * matches each against options by position, and hands the value to the adapter for that field's
 * type; unknown keys are skipped. Required fields are checked in two places: an explicit JSON null
 * fails at once, and a key that never appears fails after the object closes. toJson writes the
 * five keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.CompanyRes

class StatementGroupResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatementGroupRes>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the branches in fromJson; a name that is not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "company", "agent",
        "name", "index")

    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val companyAdapter: JsonAdapter<CompanyRes> =
        moshi.adapter<CompanyRes>(CompanyRes::class.java, emptySet(), "company")

    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter<AgentRes>(AgentRes::class.java,
        emptySet(), "agent")

    /**
     * This looks up the same String type as idAdapter, but name is the only field here whose null
     * result is kept instead of rejected.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val indexAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "index")

    override fun fromJson(reader: JsonReader): StatementGroupRes {
        var id: String? = null
        var company: CompanyRes? = null
        var agent: AgentRes? = null
        var name: String? = null
        var index: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws here through
                // Util.unexpectedNull, naming both the property and the JSON key.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> company =
                        companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
                            "company", reader)

                2 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent",
                    "agent", reader)

                // There is no null check here, so an explicit null and a missing key both leave
                // name null.
                3 -> name = nameAdapter.fromJson(reader)
                4 -> index = indexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                    "index", reader)

                -1 -> {
                    // Unknown keys are consumed, name first and then value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after endObject, in argument order; for
        // example {"id":"a"} fails on company, the first missing one checked.
        return StatementGroupRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            name = name,
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementGroupRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("agent")
        agentAdapter.toJson(writer, value_.agent)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("index")
        indexAdapter.toJson(writer, value_.index)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatementGroupRes)"
}
