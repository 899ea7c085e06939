/*
 * Converts LimitsResp to and from a JSON object with four required decimal keys, all handled by
 * one BigDecimal adapter from the given Moshi. fromJson reads the keys in any order into nullable
 * locals and skips unknown keys. It builds LimitsResp only after endObject, so an explicit null or
 * an absent key ends in an exception. toJson writes the four keys in a fixed order and rejects a
 * null value.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class LimitsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LimitsResp>() {
  /**
   * The position in this list equals the branch number in fromJson: max_day is 0, max_request is
   * 1, min_balance is 2 and min_request is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_day", "max_request",
      "min_balance", "min_request")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "maxDay")

  override fun fromJson(reader: JsonReader): LimitsResp {
    var maxDay: BigDecimal? = null
    var maxRequest: BigDecimal? = null
    var minBalance: BigDecimal? = null
    var minRequest: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null such as "max_day": null throws here rather than being treated as an
          // absent key.
          maxDay = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxDay", "max_day", reader)
        }
        1 -> {
          maxRequest = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxRequest", "max_request", reader)
        }
        2 -> {
          minBalance = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minBalance", "min_balance", reader)
        }
        3 -> {
          minRequest = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minRequest", "min_request", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never read leaves its local null. For example, a body without min_balance
    // throws missingProperty for minBalance.
    return LimitsResp(
        maxDay = maxDay ?: throw
            Util.missingProperty("maxDay", "max_day", reader),
        maxRequest = maxRequest ?: throw
            Util.missingProperty("maxRequest", "max_request", reader),
        minBalance = minBalance ?: throw
            Util.missingProperty("minBalance", "min_balance", reader),
        minRequest = minRequest ?: throw
            Util.missingProperty("minRequest", "min_request", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LimitsResp?) {
    // Only a non-null LimitsResp can be written; wrap the adapter with nullSafe() to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_day")
    bigDecimalAdapter.toJson(writer, value_.maxDay)
    writer.name("max_request")
    bigDecimalAdapter.toJson(writer, value_.maxRequest)
    writer.name("min_balance")
    bigDecimalAdapter.toJson(writer, value_.minBalance)
    writer.name("min_request")
    bigDecimalAdapter.toJson(writer, value_.minRequest)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("LimitsResp").append(')')
  }
}
