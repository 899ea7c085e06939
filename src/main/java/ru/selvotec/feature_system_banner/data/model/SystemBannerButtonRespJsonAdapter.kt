/*
 * Reads and writes SystemBannerButtonResp as a JSON object with the keys title, link and
 * analytics_event. fromJson stores each value in a local as the names arrive, in any order, and
 * skips unknown keys. It builds the object only after endObject. toJson writes all three keys in a
 * fixed order.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemBannerButtonRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemBannerButtonResp>() {
  /**
   * The position of each name here is the branch number that selectName returns below, so
   * reordering this list breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link",
      "analytics_event")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "analyticsEvent")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SystemBannerButtonResp? {
    var title: String? = null
    var link: String? = null
    var analyticsEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for title or link fails at once, while a key that never appears is
        // caught after the loop.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> link = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("link", "link", reader)
          2 -> analyticsEvent = nullableStringAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Ok"} gets through the loop and fails here because link is missing; title
    // is checked first, so the error names only the first absent field.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    } else if (link == null) {
      throw Util.missingProperty("link", "link", reader)
    }
    return SystemBannerButtonResp(
        title = title,
        link = link,
        analyticsEvent = analyticsEvent
    )
  }

  override fun toJson(writer: JsonWriter, value: SystemBannerButtonResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("analytics_event")
    nullableStringAdapter.toJson(writer, value.analyticsEvent)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SystemBannerButtonResp").append(')')
  }
}
