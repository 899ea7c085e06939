/*
 * Maps AcquiringUpdatePaymentStatusReq to and from a JSON object with order_id and status keys.
 * fromJson collects both strings in any order and skips unknown keys. It constructs the request
 * only after the object closes. toJson writes the two keys in a fixed order.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq].
 */
public class AcquiringUpdatePaymentStatusReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<AcquiringUpdatePaymentStatusReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "status")

  /**
   * This one String adapter serves both fields; the orderId name passed here only labels it and
   * does not limit its use to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AcquiringUpdatePaymentStatusReq").append(')') }

  public override fun fromJson(reader: JsonReader): AcquiringUpdatePaymentStatusReq {
    var orderId: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws at once, while a key that is absent is caught
        // after the loop by missingProperty.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required, so {"status":"x"} alone fails with order_id reported missing.
    return AcquiringUpdatePaymentStatusReq(
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AcquiringUpdatePaymentStatusReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
