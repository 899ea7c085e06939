/*
 * Converts a workplace between its JSON object form and WorkplaceResp using Moshi's streaming
 * reader and writer. Nested values go to adapters that are looked up once, when this adapter is
 * built. Reading records each known key in a nullable local and skips unknown keys. Only after the
 * whole object has been read does it check that all four fields were present. Writing emits the
 * four keys in a fixed order.
 */
package ru.selvotec.feature_statements_impl.workplaces.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.IdNameResp
import ru.selvotec.core.data.entity.PositionRes

internal class WorkplaceRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkplaceResp>() {
    /**
     * selectName returns the index of a name in this list, or -1, so the order here must match the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "agent", "position", "department")

    /**
     * The last argument gives Moshi the field name for its diagnostics. Both lookups happen once,
     * at construction, instead of once per read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val agentAdapter: JsonAdapter<AgentRes> = moshi.adapter(AgentRes::class.java, emptySet(), "agent")
    private val positionAdapter: JsonAdapter<PositionRes> =
        moshi.adapter(PositionRes::class.java, emptySet(), "position")
    private val idNameRespAdapter: JsonAdapter<IdNameResp> =
        moshi.adapter(IdNameResp::class.java, emptySet(), "department")

    /**
     * Keys can arrive in any order, and a key that appears twice is overwritten by its last value.
     * An explicit JSON null throws unexpectedNull straight away, while an absent key throws
     * missingProperty after the object has been read. For example,
     * {"id":"7","agent":{…},"department":{…}} fails with missingProperty for position.
     */
    override fun fromJson(reader: JsonReader): WorkplaceResp {
        reader.beginObject()
        var id: String? = null
        var agent: AgentRes? = null
        var position: PositionRes? = null
        var department: IdNameResp? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> agent = agentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "agent",
                        "agent",
                        reader
                    )
                2 -> position = positionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "position",
                        "position",
                        reader
                    )
                3 -> department = idNameRespAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "department",
                        "department",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops its whole value, including any
                    // nested object, so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing field is only
        // reported once the full object has been read.
        reader.endObject()
        return WorkplaceResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            department = department ?: throw Util.missingProperty("department", "department", reader)
        )
    }

    /**
     * Wrapping this adapter in nullSafe() handles a null value before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: WorkplaceResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("department")
        idNameRespAdapter.toJson(writer, value.department)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi's error messages and in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(WorkplaceResp)"
}
