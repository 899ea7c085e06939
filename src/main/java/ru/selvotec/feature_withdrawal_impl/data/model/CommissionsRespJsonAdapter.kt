/*
 * Converts CommissionsResp to and from a JSON object with eight required keys. fromJson reads the
 * keys in any order into nullable locals and builds the object only after endObject, so a key that
 * was never seen raises an exception. toJson writes the keys back in a fixed order. Seven decimal
 * values share one BigDecimal adapter, and is_include uses a Boolean adapter; both come from the
 * Moshi passed to the constructor.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

internal class CommissionsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommissionsResp>() {
  /**
   * The position of each name in this list is the number selectName returns in fromJson, so
   * reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_day_value",
      "first_month_value", "first_week_value", "fix_value", "is_include", "min_value",
      "percent_value", "additional")

  /**
   * This one adapter serves all seven BigDecimal properties, even though it is requested under
   * firstDayValue's name.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "firstDayValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isInclude")

  override fun fromJson(reader: JsonReader): CommissionsResp {
    // Each local starts as null so a missing key can be told apart from one that was read. A key
    // that appears twice keeps its last value.
    var firstDayValue: BigDecimal? = null
    var firstMonthValue: BigDecimal? = null
    var firstWeekValue: BigDecimal? = null
    var fixedValue: BigDecimal? = null
    var isInclude: Boolean? = null
    var minValue: BigDecimal? = null
    var percentValue: BigDecimal? = null
    var additional: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once through unexpectedNull. It
          // does not wait and surface later as a missing property.
          firstDayValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("firstDayValue", "first_day_value", reader)
        }
        1 -> {
          firstMonthValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("firstMonthValue", "first_month_value", reader)
        }
        2 -> {
          firstWeekValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("firstWeekValue", "first_week_value", reader)
        }
        3 -> {
          fixedValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fixedValue", "fix_value", reader)
        }
        4 -> {
          isInclude = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isInclude", "is_include", reader)
        }
        5 -> {
          minValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minValue", "min_value", reader)
        }
        6 -> {
          percentValue = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("percentValue", "percent_value", reader)
        }
        7 -> {
          additional = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additional", "additional", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never read still holds null here and throws missingProperty. The checks run
    // in argument order, so if both min_value and additional are absent, min_value is reported.
    return CommissionsResp(
        firstDayValue = firstDayValue ?: throw
            Util.missingProperty("firstDayValue", "first_day_value", reader),
        firstMonthValue = firstMonthValue ?: throw
            Util.missingProperty("firstMonthValue", "first_month_value", reader),
        firstWeekValue = firstWeekValue ?: throw
            Util.missingProperty("firstWeekValue", "first_week_value", reader),
        fixedValue = fixedValue ?: throw
            Util.missingProperty("fixedValue", "fix_value", reader),
        isInclude = isInclude ?: throw
            Util.missingProperty("isInclude", "is_include", reader),
        minValue = minValue ?: throw
            Util.missingProperty("minValue", "min_value", reader),
        percentValue = percentValue ?: throw
            Util.missingProperty("percentValue", "percent_value", reader),
        additional = additional ?: throw
            Util.missingProperty("additional", "additional", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CommissionsResp?) {
    // Only a non-null CommissionsResp can be written; callers who need null must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they had in the JSON that was read.
    writer.beginObject()
    writer.name("first_day_value")
    bigDecimalAdapter.toJson(writer, value_.firstDayValue)
    writer.name("first_month_value")
    bigDecimalAdapter.toJson(writer, value_.firstMonthValue)
    writer.name("first_week_value")
    bigDecimalAdapter.toJson(writer, value_.firstWeekValue)
    writer.name("fix_value")
    bigDecimalAdapter.toJson(writer, value_.fixedValue)
    writer.name("is_include")
    booleanAdapter.toJson(writer, value_.isInclude)
    writer.name("min_value")
    bigDecimalAdapter.toJson(writer, value_.minValue)
    writer.name("percent_value")
    bigDecimalAdapter.toJson(writer, value_.percentValue)
    writer.name("additional")
    bigDecimalAdapter.toJson(writer, value_.additional)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CommissionsResp").append(')')
  }
}
