/*
 * Converts AnnulReceiptReasonReq to and from a JSON object with one required string field,
 * reason_code. Reading matches each key against options and hands the value to reasonCodeAdapter.
 * Writing emits the same key through the same adapter.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class AnnulReceiptReasonReqJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<AnnulReceiptReasonReq>()
 * ```
 *
 */
class AnnulReceiptReasonReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnnulReceiptReasonReq>() {
  /**
   * Index 0 here must stay in step with the 0 branch in fromJson.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("reason_code")

  @JvmField
  public val reasonCodeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "reasonCode")

  override fun fromJson(reader: JsonReader): AnnulReceiptReasonReq {
    var reasonCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A reason_code that is present but null fails here at once, while an absent one fails
        // only after endObject.
        0 -> reasonCode =
            reasonCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode",
                "reason_code", reader)

        -1 -> {
          // Unknown keys are skipped as name and value together, so {"reason_code":"A","x":[1]}
          // still yields reasonCode A.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnnulReceiptReasonReq(
        reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reason_code",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnnulReceiptReasonReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason_code")
    reasonCodeAdapter.toJson(writer, value.reasonCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnnulReceiptReasonReq)"
}
