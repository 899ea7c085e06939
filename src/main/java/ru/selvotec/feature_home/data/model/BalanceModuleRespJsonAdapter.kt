/*
 * Converts BalanceModuleResp to and from a JSON object keyed title, is_active, type and data.
 * Reading matches each key against a fixed option list and passes its value to an adapter obtained
 * from the Moshi instance given to the constructor. title and type share one String adapter. All
 * four properties are required: a JSON null throws while reading, and an absent key throws once
 * the object is closed. Writing emits the four keys in that same order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BalanceModuleRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BalanceModuleResp>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "data")

	private val StringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

	private val BooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

	private val BalanceDataRespAdapter: JsonAdapter<BalanceDataResp> = moshi.adapter(BalanceDataResp::class.java, emptySet(), "data")

	override fun fromJson(reader: JsonReader): BalanceModuleResp {
		var title: String? = null
		var isActive: Boolean? = null
		var type: String? = null
		var data_: BalanceDataResp? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives the key's position in options, so the arms must follow that order.
			// -1 means an unknown key, and both its name and its value are skipped. A repeated key
			// overwrites the earlier value.
			when (reader.selectName(options)) {
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> title = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
				1 -> isActive = BooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
				2 -> type = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				3 -> data_ = BalanceDataRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
			}
		}
		reader.endObject()
		return BalanceModuleResp(
			title = title ?: throw Util.missingProperty("title", "title", reader),
			isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader),
			data = data_ ?: throw Util.missingProperty("data_", "data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BalanceModuleResp?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		StringAdapter.toJson(writer, value_.title)
		writer.name("is_active")
		BooleanAdapter.toJson(writer, value_.isActive)
		writer.name("type")
		StringAdapter.toJson(writer, value_.type)
		writer.name("data")
		BalanceDataRespAdapter.toJson(writer, value_.data)
		writer.endObject()
	}

	/**
	 * Capacity 39 is the exact length: 21 characters for the prefix, 17 for BalanceModuleResp and
	 * 1 for the closing bracket.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("BalanceModuleResp").append(')')
	}
}
