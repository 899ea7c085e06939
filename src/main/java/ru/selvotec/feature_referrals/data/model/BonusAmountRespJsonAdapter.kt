/*
 * Converts BonusAmountResp to and from a JSON object with amount and currency keys. Parsing
 * collects each key into a local nullable slot and skips unrecognised keys. It constructs the data
 * class after endObject and throws if either field was null or absent. Writing emits both keys in
 * a fixed order.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class BonusAmountRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BonusAmountResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  /**
   * How amount text maps to a BigDecimal is decided by the adapter registered in the supplied
   * Moshi instance.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun toString(): String = "GeneratedJsonAdapter(BonusAmountResp)"

  public override fun fromJson(reader: JsonReader): BonusAmountResp? {
    var amount: BigDecimal? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order: for currency, amount, then x, selectName yields 1, 0, then
      // -1, and the value of x is discarded.
      when (reader.selectName(options)) {
        0 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currency", "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BonusAmountResp(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BonusAmountResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}
