/*
 * Converts HomeMenuBarModuleResp to and from a JSON object keyed title, is_active, type and items.
 * title is optional and is left null when its value is null or the key is missing. is_active, type
 * and items are required and throw JsonDataException on a JSON null or an absent key. Each entry
 * of items is read and written through a List adapter whose element adapter Moshi resolves for
 * HomeMenuBarItemResp, so errors in an entry surface while reading the module.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class HomeMenuBarModuleRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<HomeMenuBarModuleResp>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

	private val BooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")

	/**
	 * Used for type only; title goes through the nullable adapter above, though both read plain
	 * strings.
	 */
	private val StringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

	private val listOfHomeMenuBarItemRespAdapter: JsonAdapter<List<HomeMenuBarItemResp>> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeMenuBarItemResp::class.java), emptySet(), "items")

	override fun fromJson(reader: JsonReader): HomeMenuBarModuleResp {
		var title: String? = null
		var isActive: Boolean? = null
		var type: String? = null
		var items: List<HomeMenuBarItemResp>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> title = nullableStringAdapter.fromJson(reader)
				1 -> isActive = BooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
				2 -> type = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				3 -> items = listOfHomeMenuBarItemRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
			}
		}
		// The required-field checks run only after endObject, so a missing key is reported once
		// the whole object has been consumed.
		reader.endObject()
		return HomeMenuBarModuleResp(
			title = title,
			isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader),
			items = items ?: throw Util.missingProperty("items", "items", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: HomeMenuBarModuleResp?) {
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
		listOfHomeMenuBarItemRespAdapter.toJson(writer, value_.items)
		writer.endObject()
	}

	/**
	 * 43 = 21 prefix characters + 21 for HomeMenuBarModuleResp + 1 bracket.
	 */
	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("HomeMenuBarModuleResp").append(')')
	}
}
