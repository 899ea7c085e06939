/*
 * Maps MessageRes to and from a JSON object whose only key, status, holds a nested object. Parsing
 * of that nested object is handed to the StatusRes adapter looked up from Moshi. Any error it
 * raises therefore comes out through this fromJson.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * internal class MessageResJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<MessageRes>()
 * ```
 *
 */
internal class MessageResJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRes>() {
  public val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * The nested adapter consumes the whole status value and leaves the reader at the next key.
   */
  public val statusResAdapter: JsonAdapter<StatusRes> = moshi.adapter(StatusRes::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): MessageRes {
    var status: StatusRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null status throws, and a duplicate status key keeps the last value.
        0 ->
            status =
                statusResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                    reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} ends here with status still null and throws a missing-property error.
    return MessageRes(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusResAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessageRes)"
}
