/*
 * Reads and writes Meta as a JSON object through Moshi. fromJson walks the object once and maps
 * each name to an index via options. It hands the value either to the string adapter or to the
 * shared boxed Int adapter. Names it does not know are skipped, and absent keys stay null. toJson
 * writes the four names in a fixed order and leaves null handling to the writer's settings.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
  /**
   * Order matters here: selectName returns the position in this list, so response_type is 0 and
   * total is 3, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response_type", "current_page",
      "last_page", "total")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "responseType")

  /**
   * The boxed Int type lets a JSON null come back as null, and this one adapter serves
   * current_page, last_page and total alike.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentPage")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta {
    var responseType: String? = null
    var currentPage: Int? = null
    var lastPage: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseType = nullableStringAdapter.fromJson(reader)
        1 -> currentPage = nullableIntAdapter.fromJson(reader)
        2 -> lastPage = nullableIntAdapter.fromJson(reader)
        3 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        responseType = responseType,
        currentPage = currentPage,
        lastPage = lastPage,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value: Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_type")
    nullableStringAdapter.toJson(writer, value.responseType)
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value.currentPage)
    writer.name("last_page")
    nullableIntAdapter.toJson(writer, value.lastPage)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
