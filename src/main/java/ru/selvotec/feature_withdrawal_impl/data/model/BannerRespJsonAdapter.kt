/*
 * Converts BannerResp to and from a JSON object with a single message key, using the String
 * adapter that the given Moshi supplies. fromJson keeps the last value it sees under that key,
 * including a JSON null, and ignores other keys. toJson rejects a null BannerResp and writes the
 * message under the same key.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BannerRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): BannerResp {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for message and -1 for any other name, and the adapter skips that
      // other name and its value whole. If message never appears, it stays null.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerResp(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerResp?) {
    // Only a non-null BannerResp can be written; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("BannerResp").append(')')
  }
}
