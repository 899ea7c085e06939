/*
 * Converts ContractorSettingsResp to and from a JSON object with the keys professions,
 * schedule_dates and choice. fromJson walks the object once, matches each key against options and
 * hands the value to the list or ChoiceDto adapter. toJson writes the three keys back in a fixed
 * order. Both list fields share one adapter because they have the same element type.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import kotlin.jvm.internal.Intrinsics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.ValueTitleResp

class ContractorSettingsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractorSettingsResp>() {
  /**
   * The position of each key here is the index selectName returns: 0 for professions, 1 for
   * schedule_dates, 2 for choice. Reordering this list breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("professions", "schedule_dates",
      "choice")

  // Parameterized List<ValueTitleResp> type
  private val listOfValueTitleRespAdapter: JsonAdapter<List<ValueTitleResp>> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, ValueTitleResp::class.java),
      emptySet(), "professions")

  private val choiceDtoAdapter: JsonAdapter<ChoiceDto> = moshi.adapter(ChoiceDto::class.java,
      emptySet(), "choice")

  override fun toString(): String = "GeneratedJsonAdapter(ContractorSettingsResp)"

  override fun fromJson(reader: JsonReader): ContractorSettingsResp {
    var professions: List<ValueTitleResp>? = null
    var scheduleDates: List<ValueTitleResp>? = null
    var choice: ChoiceDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with unexpectedNull, while an absent key is
        // caught later by missingProperty. If a key repeats, the last value wins.
        0 -> professions =
            listOfValueTitleRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("professions",
            "professions", reader)
        1 -> scheduleDates =
            listOfValueTitleRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleDates",
            "schedule_dates", reader)
        2 -> choice = choiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choice",
            "choice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required, so a key missing from the object throws only after the whole object
    // has been consumed.
    return ContractorSettingsResp(
        professions = professions ?: throw Util.missingProperty("professions", "professions",
            reader),
        scheduleDates = scheduleDates ?: throw Util.missingProperty("scheduleDates",
            "schedule_dates", reader),
        choice = choice ?: throw Util.missingProperty("choice", "choice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractorSettingsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("professions")
    listOfValueTitleRespAdapter.toJson(writer, value_.professions)
    writer.name("schedule_dates")
    listOfValueTitleRespAdapter.toJson(writer, value_.scheduleDates)
    writer.name("choice")
    choiceDtoAdapter.toJson(writer, value_.choice)
    writer.endObject()
  }
}
