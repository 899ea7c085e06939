/*
 * Converts MessageResp, a pair of required strings named title and text, to and from JSON. One
 * String adapter from Moshi reads and writes both keys. fromJson skips unknown keys and rejects a
 * null value at once. It throws after the object ends if either key never appeared.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp.MessageResp

class RequisitesWrapperResp_AbilityResp_MessageRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageResp>() {
  public override fun fromJson(reader: JsonReader): MessageResp {
    var title: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only null is rejected, so an empty string is accepted.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"A","text":"B","extra":1}, the extra key is skipped and MessageResp(title =
    // "A", text = "B") is returned.
    return MessageResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MessageResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(RequisitesWrapperResp.AbilityResp.MessageResp)"

  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * This adapter serves both title and text, although only title is passed as its name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
}
