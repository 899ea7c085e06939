/*
 * Converts RequisiteTypeResp to and from a JSON object, with an Int adapter for id and one String
 * adapter shared by slug and title. fromJson reads keys in any order into nullable locals and
 * requires only id. toJson writes id, slug and title in that order.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequisiteTypeRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteTypeResp>() {

  /**
   * The options list id first, unlike the constructor, so index 0 is id and index 1 is slug in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RequisiteTypeResp").append(')')
  }

  override fun fromJson(reader: JsonReader): RequisiteTypeResp {
    reader.beginObject()
    var id: Int? = null
    var slug: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is the only required key: a JSON null fails here, and a missing id fails at
        // construction through missingProperty.
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
         slug = stringAdapter.fromJson(reader)
        }

        2 -> {
          title = stringAdapter.fromJson(reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequisiteTypeResp(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      slug = slug,
      title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisiteTypeResp?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
