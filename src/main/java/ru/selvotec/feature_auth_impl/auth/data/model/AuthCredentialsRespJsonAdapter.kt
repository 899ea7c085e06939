/*
 * Converts AuthCredentialsResp to and from a JSON object. fromJson reads the object in one pass,
 * keeps each matched value in a local nullable variable, and checks that all four are present only
 * after endObject. toJson writes the four keys in a fixed order. Unknown keys are skipped, and a
 * repeated key overwrites the earlier value.
 */
package ru.selvotec.feature_auth_impl.auth.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthCredentialsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCredentialsResp>() {

    /**
     * The when branches in fromJson match on the index in this list: 0 is access_token and 3 is
     * created_at. Reordering these strings without changing the branches puts values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "refresh_token",
        "expires_in",
        "created_at",
    )

    /**
     * One String adapter serves all four fields, and the field name passed is only the first
     * one's. It reads with nextString, so a numeric expires_in such as 3600 arrives as "3600".
     */
    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): AuthCredentialsResp? {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var expiresIn: String? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted name. The -1
            // branch consumes that name and its value, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails at once with a
                // JsonDataException that names both the Kotlin name and the JSON name.
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }

                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }

                2 -> {
                    expiresIn = stringAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    }
                }

                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, and in this order. For {}
        // the error names accessToken, not the later fields.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        return AuthCredentialsResp(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresIn,
            createdAt = createdAt
        )
    }

    /**
     * A null instance is rejected rather than written as JSON null; callers that need nulls must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AuthCredentialsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value_.expiresIn)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 characters of "GeneratedJsonAdapter(", 19 of
     * "AuthCredentialsResp" and 1 for ')'.
     */
    override fun toString(): String = buildString(capacity = 41) {
        append("GeneratedJsonAdapter(").append("AuthCredentialsResp").append(')')
    }
}
