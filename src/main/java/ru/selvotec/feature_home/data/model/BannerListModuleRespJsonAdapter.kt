/*
 * Converts BannerListModuleResp to and from a JSON object keyed title, is_active, type and items.
 * Unlike the other fields, title may be null or missing, and then it stays null. items is read and
 * written through a List adapter built with Types.newParameterizedType, so each element goes
 * through the adapter Moshi supplies for BannerResp. A JSON null for is_active, type or items, or
 * a missing key among them, throws JsonDataException.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BannerListModuleRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BannerListModuleResp>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

	/**
	 * Reads a String and returns null for a JSON null, which is why title needs no null check
	 * below.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

	private val BooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

	private val StringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	private val listOfBannerRespAdapter: JsonAdapter<List<BannerListModuleResp.BannerResp>> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerListModuleResp.BannerResp::class.java), emptySet(), "items")

	override fun fromJson(reader: JsonReader): BannerListModuleResp {
		var title: String? = null
		var isActive: Boolean? = null
		var type: String? = null
		var items: List<BannerListModuleResp.BannerResp>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> title = nullableStringAdapter.fromJson(reader)
				1 -> isActive = BooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
				2 -> type = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				// An empty items array is accepted and yields an empty list; only a null value or
				// an absent key throws.
				3 -> items = listOfBannerRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
			}
		}
		reader.endObject()
		return BannerListModuleResp(
			title = title,
			isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader),
			items = items ?: throw Util.missingProperty("items", "items", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BannerListModuleResp?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.name("is_active")
		BooleanAdapter.toJson(writer, value_.isActive)
		writer.name("type")
		StringAdapter.toJson(writer, value_.type)
		writer.name("items")
		listOfBannerRespAdapter.toJson(writer, value_.items)
		writer.endObject()
	}

	/**
	 * Capacity 42 equals 21 prefix characters, 20 for the class name and 1 for the bracket.
	 */
	override fun toString(): String = buildString(42) {
		append("GeneratedJsonAdapter(").append("BannerListModuleResp").append(')')
	}
}
