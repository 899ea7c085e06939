/*
 * Converts AbilitiesRes to and from a JSON object with Moshi, matching the two known keys and
 * skipping all others. A null or absent key leaves its field null, so reading never fails for a
 * missing property.
 */
package ru.selvotec.core_data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class AbilitiesResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AbilitiesRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self_employed_offer",
      "can_delete")

  /**
   * The boxed Boolean type gives an adapter that accepts JSON null, and it serves both fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTalbeNexOffer")

  override fun fromJson(reader: JsonReader): AbilitiesRes {
    var showTalbeNexOffer: Boolean? = null
    var canDelete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike non-null fields, no null check follows, so an explicit null and a missing key
        // give the same result.
        0 -> showTalbeNexOffer = booleanAdapter.fromJson(reader)
        1 -> canDelete = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AbilitiesRes(
        showTalbeNexOffer = showTalbeNexOffer,
        canDelete = canDelete
    )
  }

  override fun toJson(writer: JsonWriter, value: AbilitiesRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self_employed_offer")
    booleanAdapter.toJson(writer, value.showTalbeNexOffer)
    writer.name("can_delete")
    booleanAdapter.toJson(writer, value.canDelete)
    writer.endObject()
  }

  /**
   * Capacity 34 is the label length: 21 for the prefix, 12 for the type name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("AbilitiesRes").append(')') }
}
