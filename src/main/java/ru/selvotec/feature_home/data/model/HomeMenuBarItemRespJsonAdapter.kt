/*
 * Converts HomeMenuBarItemResp to and from a JSON object keyed title, badge, icon and link. title
 * and link are required and share one String adapter. badge and icon may be null or absent and
 * then stay null, with icon handled by whatever adapter Moshi resolves for IconResp. A null title
 * or link throws while reading, and a missing one throws after the object is closed.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

internal class HomeMenuBarItemRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<HomeMenuBarItemResp>() {
	private val options: JsonReader.Options = JsonReader.Options.of("title", "badge", "icon", "link")

	private val StringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

	/**
	 * The boxed Integer type lets a JSON null badge come back as null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "badge")

	private val nullableIconRespAdapter: JsonAdapter<IconResp?> = moshi.adapter(IconResp::class.java, emptySet(), "icon")

	override fun fromJson(reader: JsonReader): HomeMenuBarItemResp {
		var title: String? = null
		var badge: Int? = null
		var icon: IconResp? = null
		var link: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Known keys map to indices 0 to 3 in options order. -1 skips an unknown key together
			// with its value, and a repeated key keeps its last value.
			when (reader.selectName(options)) {
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> title = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
				1 -> badge = nullableIntAdapter.fromJson(reader)
				2 -> icon = nullableIconRespAdapter.fromJson(reader)
				3 -> link = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
			}
		}
		reader.endObject()
		return HomeMenuBarItemResp(
			title = title ?: throw Util.missingProperty("title", "title", reader),
			badge = badge,
			icon = icon,
			link = link ?: throw Util.missingProperty("link", "link", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: HomeMenuBarItemResp?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("title")
		StringAdapter.toJson(writer, value_.title)
		writer.name("badge")
		nullableIntAdapter.toJson(writer, value_.badge)
		writer.name("icon")
		nullableIconRespAdapter.toJson(writer, value_.icon)
		writer.name("link")
		StringAdapter.toJson(writer, value_.link)
		writer.endObject()
	}

	/**
	 * Capacity 41 is 21 prefix characters, 19 for the class name and 1 bracket.
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("HomeMenuBarItemResp").append(')')
	}
}
