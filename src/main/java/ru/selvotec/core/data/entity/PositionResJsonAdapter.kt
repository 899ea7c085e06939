/*
 * Reads and writes PositionRes as a JSON object with keys id and name. Both are strings, so one
 * nullable String adapter serves both fields. On read, unknown keys are skipped and absent ones
 * stay null, and toJson writes id, then name.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PositionResJsonAdapter(moshi: Moshi) : JsonAdapter<PositionRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PositionRes").append(')') }

  override fun fromJson(reader: JsonReader): PositionRes {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for id and 1 for name, following the order of options, or -1 for any
      // other key, whose name and value are then both skipped.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionRes(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: PositionRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
