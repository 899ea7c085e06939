/*
 * Converts ProcessesRes to and from JSON with two optional string fields. Unlike the other
 * adapters here, fromJson makes no null or missing-key checks. Each field keeps whatever the
 * shared string adapter returns, or stays null if its key never appears.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * internal class ProcessesResJsonAdapter(
 *   moshi: Moshi
 * ) : JsonAdapter<ProcessesRes>()
 * ```
 *
 */
internal class ProcessesResJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessesRes>() {
  /**
   * Index 0 is binding and index 1 is binding_status, matching the branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("binding", "binding_status")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "binding")

  override fun fromJson(reader: JsonReader): ProcessesRes {
    var binding: String? = null
    var bindingStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An input of {"binding":"x"} gives binding "x" and bindingStatus null, with no error.
        0 -> binding = stringAdapter.fromJson(reader)
        1 -> bindingStatus = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProcessesRes(
        binding = binding,
        bindingStatus = bindingStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: ProcessesRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written for every value, and null fields are passed to the adapter unchanged.
    writer.name("binding")
    stringAdapter.toJson(writer, value.binding)
    writer.name("binding_status")
    stringAdapter.toJson(writer, value.bindingStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProcessesRes)"
}
