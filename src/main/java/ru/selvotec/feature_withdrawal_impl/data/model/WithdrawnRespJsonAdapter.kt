/*
 * Converts WithdrawnResp to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against the options table, decodes its value with one shared BigDecimal adapter
 * and keeps it in a nullable local until the object ends. Only then are the six locals checked and
 * passed to the constructor. toJson emits the six keys in the same order they are listed in
 * options.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.math.BigDecimal

class WithdrawnRespJsonAdapter (
    moshi: Moshi
) : JsonAdapter<WithdrawnResp>() {
    /**
     * Positions in this list are the values selectName returns, and they must line up with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allow",
        "in_progress",
        "success",
        "total",
        "min",
        "max"
    )

    /**
     * All six fields are BigDecimal, so one delegate serves every read and write.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet<Annotation>(), "allow")

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(WithdrawnResp)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): WithdrawnResp {
        var allow: BigDecimal? = null
        var inProgress: BigDecimal? = null
        var success: BigDecimal? = null
        var total: BigDecimal? = null
        var min: BigDecimal? = null
        var max: BigDecimal? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A key outside the six names is skipped together with its value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For example, {"allow": null} throws unexpectedNull for allow as soon as that
                    // value is read, before any later key is looked at.
                    allow = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("allow", "allow", reader)
                }
                1 -> {
                    inProgress = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("inProgress", "in_progress", reader)
                }
                2 -> {
                    success = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("success", "success", reader)
                }
                3 -> {
                    total = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("total", "total", reader)
                }
                4 -> {
                    min = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("min", "min", reader)
                }
                5 -> {
                    max = this.bigDecimalAdapter.fromJson(reader)
                        ?: throw unexpectedNull("max", "max", reader)
                }
            }
        }
        reader.endObject()
        // Checks run from allow to max, so an object holding only allow and max reports inProgress
        // as the missing property.
        return WithdrawnResp(
            allow ?: throw missingProperty("allow", "allow", reader),
            inProgress ?: throw missingProperty("inProgress", "in_progress", reader),
            success ?: throw missingProperty("success", "success", reader),
            total ?: throw missingProperty("total", "total", reader),
            min ?: throw missingProperty("min", "min", reader),
            max ?: throw missingProperty("max", "max", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WithdrawnResp?) {
        // Null input throws rather than writing JSON null, so wrap the adapter with nullSafe() for
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allow")
        this.bigDecimalAdapter.toJson(writer, value.allow)
        writer.name("in_progress")
        this.bigDecimalAdapter.toJson(writer, value.inProgress)
        writer.name("success")
        this.bigDecimalAdapter.toJson(writer, value.success)
        writer.name("total")
        this.bigDecimalAdapter.toJson(writer, value.total)
        writer.name("min")
        this.bigDecimalAdapter.toJson(writer, value.min)
        writer.name("max")
        this.bigDecimalAdapter.toJson(writer, value.max)
        writer.endObject()
    }
}
