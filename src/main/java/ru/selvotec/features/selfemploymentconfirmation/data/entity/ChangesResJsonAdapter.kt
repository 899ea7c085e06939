/*
 * Converts ChangesRes to and from a JSON object with two required booleans. Keys are matched by
 * their position in options, and one shared Boolean adapter parses each value. The result is built
 * only once the object has closed, and toJson writes both keys in a fixed order.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * internal class ChangesResJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<ChangesRes>()
 * ```
 *
 */
internal class ChangesResJsonAdapter(moshi: Moshi) : JsonAdapter<ChangesRes>() {
  /**
   * Index 0 is fio_was_changed and index 1 is inn_was_changed, matching the when branches below.
   */
  public val options: JsonReader.Options =
      JsonReader.Options.of("fio_was_changed", "inn_was_changed")

  /**
   * One adapter serves both fields, although it is labelled with the first field's name.
   */
  public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "fioWasChanged")

  override fun fromJson(reader: JsonReader): ChangesRes {
    var fioWasChanged: Boolean? = null
    var innWasChanged: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            fioWasChanged =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fioWasChanged",
                "fio_was_changed", reader)
        1 ->
            innWasChanged =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("innWasChanged",
                "inn_was_changed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in order, so {} reports fioWasChanged first and
    // {"fio_was_changed":true} reports innWasChanged.
    return ChangesRes(
        fioWasChanged = fioWasChanged ?: throw Util.missingProperty("fioWasChanged",
            "fio_was_changed", reader),
        innWasChanged = innWasChanged ?: throw Util.missingProperty("innWasChanged",
            "inn_was_changed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangesRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output order is fixed, whatever order the keys were read in.
    writer.name("fio_was_changed")
    booleanAdapter.toJson(writer, value.fioWasChanged)
    writer.name("inn_was_changed")
    booleanAdapter.toJson(writer, value.innWasChanged)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangesRes)"
}
