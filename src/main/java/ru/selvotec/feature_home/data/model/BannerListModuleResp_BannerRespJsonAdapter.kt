/*
 * Converts one BannerResp to and from a JSON object keyed content, url and delay. Only content is
 * required. url and delay stay null when their value is null or the key is absent, and unknown
 * keys are skipped. Writing always emits all three keys in that order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BannerListModuleResp_BannerRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BannerListModuleResp.BannerResp>() {
	private val options: JsonReader.Options = JsonReader.Options.of("content", "url", "delay")

	private val StringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

	/**
	 * Asks for the boxed Integer type so that a JSON null reads back as null instead of failing as
	 * a primitive int.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "delay")

	override fun fromJson(reader: JsonReader): BannerListModuleResp.BannerResp {
		var content: String? = null
		var url: String? = null
		var delay: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> { reader.skipName(); reader.skipValue() }
				0 -> content = StringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
				1 -> url = nullableStringAdapter.fromJson(reader)
				2 -> delay = nullableIntAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// Arguments are passed by name, so listing delay before url does not swap them.
		return BannerListModuleResp.BannerResp(
			content = content ?: throw Util.missingProperty("content", "content", reader),
			delay = delay,
			url = url
		)
	}

	override fun toJson(writer: JsonWriter, value_: BannerListModuleResp.BannerResp?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("content")
		StringAdapter.toJson(writer, value_.content)
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.url)
		writer.name("delay")
		nullableIntAdapter.toJson(writer, value_.delay)
		writer.endObject()
	}

	/**
	 * 53 = 21 prefix characters + 31 for BannerListModuleResp.BannerResp + 1 bracket.
	 */
	override fun toString(): String = buildString(53) {
		append("GeneratedJsonAdapter(").append("BannerListModuleResp.BannerResp").append(')')
	}
}
