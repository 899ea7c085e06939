/*
 * Converts the JSON object with keys id, key and public_key to and from AcquiringTerminalInfoResp.
 * fromJson reads the fields in any order into nullable locals, skips unknown keys, and builds the
 * object only after the JSON object closes. toJson writes the three keys back in a fixed order.
 * The Long and String delegate adapters come from the Moshi instance once, when this adapter is
 * constructed.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [ru.selvotec.feature_acquiring_impl.data.model.AcquiringTerminalInfoResp].
 */
public class AcquiringTerminalInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<AcquiringTerminalInfoResp>() {
  /**
   * The index of each name here is what selectName returns, so the when branches 0, 1 and 2 depend
   * on this order; reordering the names would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "public_key")

  private val terminalIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "terminalId")

  private val terminalKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "terminalKey")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AcquiringTerminalInfoResp").append(')') }

  public override fun fromJson(reader: JsonReader): AcquiringTerminalInfoResp {
    var terminalId: Long? = null
    var terminalKey: String? = null
    var publicKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> terminalId = terminalIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("terminalId", "id", reader)
        1 -> terminalKey = terminalKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("terminalKey", "key", reader)
        // public_key is read with the same String adapter as key, and an explicit JSON null here
        // throws instead of being stored.
        2 -> publicKey = terminalKeyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("publicKey", "public_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and fails here with missingProperty; if a
    // key appears twice, the later value wins.
    return AcquiringTerminalInfoResp(
        terminalId = terminalId ?: throw Util.missingProperty("terminalId", "id", reader),
        terminalKey = terminalKey ?: throw Util.missingProperty("terminalKey", "key", reader),
        publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AcquiringTerminalInfoResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    terminalIdAdapter.toJson(writer, value.terminalId)
    writer.name("key")
    terminalKeyAdapter.toJson(writer, value.terminalKey)
    writer.name("public_key")
    terminalKeyAdapter.toJson(writer, value.publicKey)
    writer.endObject()
  }
}
