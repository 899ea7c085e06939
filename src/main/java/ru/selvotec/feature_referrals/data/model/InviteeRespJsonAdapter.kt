/*
 * Maps InviteeResp to and from a JSON object with six snake_case keys. Required strings share one
 * non-null String adapter, and optional strings share a nullable one. progress_percent uses a
 * boxed Int adapter so that null can be held. fromJson fills local slots in any key order and
 * checks the required ones after endObject. toJson passes every value to the writer, including
 * nulls, and the writer's serializeNulls setting decides whether null keys appear.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InviteeRespJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InviteeResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "invitation_text",
            "expiration_text", "progress_percent", "status", "status_description")

    /**
     * Reused for name, invitation_text and status, even though it was requested under the name
     * field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "expirationText")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null becomes a Kotlin null instead of
     * an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "progressPercent")

    public override fun toString(): String = "GeneratedJsonAdapter(InviteeResp)"

    public override fun fromJson(reader: JsonReader): InviteeResp? {
        var name: String? = null
        var invitationText: String? = null
        var expirationText: String? = null
        var progressPercent: Int? = null
        var status: String? = null
        var statusDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // Errors name both the Kotlin property and the JSON key, invitationText and
                // invitation_text, so a failure can be traced from either side.
                1 -> invitationText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("invitationText", "invitation_text",
                                reader)
                // Optional fields accept a JSON null as is; if a key appears twice, the later
                // value replaces the earlier one.
                2 -> expirationText = nullableStringAdapter.fromJson(reader)
                3 -> progressPercent = nullableIntAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                5 -> statusDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required slots are checked here: an object with just name,
        // invitation_text and status yields an InviteeResp whose other three fields are null.
        return InviteeResp(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                invitationText = invitationText ?: throw Util.missingProperty("invitationText", "invitation_text", reader),
                expirationText = expirationText,
                progressPercent = progressPercent,
                status = status ?: throw Util.missingProperty("status", "status",
                        reader),
                statusDescription = statusDescription
        )
    }

    public override fun toJson(writer: JsonWriter, value: InviteeResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("invitation_text")
        stringAdapter.toJson(writer, value.invitationText)
        writer.name("expiration_text")
        nullableStringAdapter.toJson(writer, value.expirationText)
        writer.name("progress_percent")
        nullableIntAdapter.toJson(writer, value.progressPercent)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_description")
        nullableStringAdapter.toJson(writer, value.statusDescription)
        writer.endObject()
    }
}
