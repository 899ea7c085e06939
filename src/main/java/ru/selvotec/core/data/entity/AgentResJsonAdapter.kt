/*
 * Converts AgentRes to and from a JSON object with keys "id" and "name". Two String adapters from
 * Moshi separate the required field from the optional one. id must appear and be non-null, while
 * name may be absent or null and then stays null.
 */
package ru.selvotec.core.data.entity

import com.google.android.gms.internal.measurement.h7_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class AgentResJsonAdapter(moshi: Moshi) : JsonAdapter<AgentRes>() {

    private val options: Options =
        Options.of("id", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null for name passes through
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String =
        h7_2.i(30, "GeneratedJsonAdapter(AgentRes)", "toString(...)")

    override fun fromJson(reader: JsonReader): AgentRes {
        reader.beginObject()

        var id: String? = null
        var name: String? = null

        // Keys may arrive in any order. selectName maps each one to its index in options, or to -1
        // when it is unknown.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> name = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return AgentRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, res: AgentRes?) {
        if (res == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, res.id)
        // name is written even when null. Whether that pair survives in the output then depends on
        // the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, res.name)
        writer.endObject()
    }

}
