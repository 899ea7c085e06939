/*
 * Converts the nested AbilityResp object, which holds a required boolean status and a required
 * MessageResp message, to and from JSON. Parsing matches keys by index in options and skips
 * unknown keys. A null or missing value for either key throws. Writing emits status and then
 * message, and passes message to its own adapter from Moshi.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp.MessageResp

class RequisitesWrapperResp_AbilityRespJsonAdapter(moshi: Moshi) : JsonAdapter<AbilityResp>() {
  public override fun fromJson(reader: JsonReader): AbilityResp {
    var status: Boolean? = null
    var message: MessageResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here. A key that never appears is caught only after the object
        // ends.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are required, so for {"status": true} alone this throws a missing-property error
    // for message.
    return AbilityResp(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AbilityResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RequisitesWrapperResp.AbilityResp)"

  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val messageAdapter: JsonAdapter<MessageResp> = moshi.adapter(MessageResp::class.java,
      emptySet(), "message")
}
