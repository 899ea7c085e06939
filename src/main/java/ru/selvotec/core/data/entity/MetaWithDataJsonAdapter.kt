/*
 * Reads and writes MetaWithData for whatever concrete M and D Moshi requests. The constructor
 * takes the two resolved type arguments, checks their count and builds one delegate adapter per
 * slot. fromJson routes the meta and data values to those delegates by name and skips anything
 * else. toJson writes meta, then data, through the same delegates.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@OptIn(ExperimentalStdlibApi::class)
class MetaWithDataJsonAdapter<M, D>(moshi: Moshi, types: Array<Type>) : JsonAdapter<MetaWithData<M,
    D>>() {
  init {
    // types must hold exactly two entries, M first and D second, since types[0] and types[1] are
    // read below; any other count throws IllegalArgumentException.
    require(types.size == 2) {
      "TypeVariable mismatch: Expecting 2 types for generic type variables [M, D], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  private val nullableMNullableAnyAdapter: JsonAdapter<M> = moshi.adapter(types[0], emptySet(),
      "meta")

  private val nullableDNullableAnyAdapter: JsonAdapter<D> = moshi.adapter(types[1], emptySet(),
      "data")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MetaWithData").append(')') }

  override fun fromJson(reader: JsonReader): MetaWithData<M, D> {
    var meta: M? = null
    var data: D? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMNullableAnyAdapter.fromJson(reader)
        1 -> data = nullableDNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These casts are unchecked under erasure, so a key that is absent or null leaves null in the
    // field whatever M or D is.
    return MetaWithData(
        meta = meta as M,
        data = data as D
    )
  }

  override fun toJson(writer: JsonWriter, value: MetaWithData<M, D>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMNullableAnyAdapter.toJson(writer, value.meta)
    writer.name("data")
    nullableDNullableAnyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
