/*
 * Reads and writes AbilitiesRes as a JSON object with one required boolean, can_check. fromJson
 * collects the value while it scans the keys and builds the result only after the object closes.
 * toJson writes the key every time.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * internal class AbilitiesResJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<AbilitiesRes>()
 * ```
 *
 */
internal class AbilitiesResJsonAdapter(moshi: Moshi) : JsonAdapter<AbilitiesRes>() {
  /**
   * Position 0 matches the 0 branch in fromJson, so reordering these names would break the
   * mapping.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("can_check")

  public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canCheck")

  override fun fromJson(reader: JsonReader): AbilitiesRes {
    var canCheck: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for can_check throws here, while a duplicate key simply overwrites the
        // earlier value.
        0 ->
            canCheck =
                booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCheck", "can_check",
                    reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {} reaches here with canCheck still null and throws a missing-property
    // error.
    return AbilitiesRes(
        canCheck = canCheck ?: throw Util.missingProperty("canCheck", "can_check", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AbilitiesRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_check")
    booleanAdapter.toJson(writer, value.canCheck)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AbilitiesRes)"
}
