/*
 * Reads and writes StatementReq as a JSON object with the keys author, author_comment,
 * substitutions and template_id. One Moshi adapter per property is resolved in the constructor and
 * reused on every call. fromJson gathers each value into a local and skips unknown keys. Only
 * after endObject does it check the two required properties and build the object. toJson writes
 * the properties in a fixed order through the same adapters.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq.AuthorResp
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq.SubstitutionRes

@Suppress(
    "DEPRECATION",
    "ReplaceJavaStaticMethodWithKotlinAnalog",
    "LocalVariableName",
    "LongLine"
)
class StatementReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StatementReq?>() {
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StatementReq").append(')')
    }

    /**
     * Positions in this list are the indices matched by fromJson's when: 0 author, 1
     * author_comment, 2 substitutions, 3 template_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "author_comment",
            "substitutions", "template_id")

    private val authorAdapter: JsonAdapter<AuthorResp?> = moshi.adapter<AuthorResp?>(
        AuthorResp::class.java,
        emptySet(),
        "author",
    )

    private val authorCommentAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "authorComment",
    )

    /**
     * The list type is built at runtime as MutableList<SubstitutionRes>, so Moshi supplies a
     * collection adapter whose elements are read by the adapter it finds for SubstitutionRes.
     */
    private val substitutionsAdapter: JsonAdapter<List<SubstitutionRes>> =
        moshi.adapter<List<SubstitutionRes>>(Types.newParameterizedType(MutableList::class.java,
            SubstitutionRes::class.java), emptySet(), "substitutions")

    private val templateIdAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "templateId",
    )

    public override fun fromJson(reader: JsonReader): StatementReq {
        var _reader: JsonReader = reader
        var author: AuthorResp? = null
        var authorComment: String? = null
        var substitutions: List<SubstitutionRes>? = null
        var templateId: String? = null
        _reader.beginObject()
        while (true) {
            var fieldReader: JsonReader? = null
            if (!_reader.hasNext()) break
            // A key repeated in the object is read again, and its last value wins.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    // author and author_comment are nullable, so a JSON null or a missing key just
                    // leaves the local null and no check follows.
                    author = authorAdapter.fromJson(_reader)
                }
                1 -> {
                    authorComment = authorCommentAdapter.fromJson(_reader)
                }
                2 -> {
                    fieldReader = _reader
                    substitutions = substitutionsAdapter.fromJson(_reader)
                    // A substitutions key that is present but null fails here with the JSON path,
                    // and an absent key is caught after endObject by missingProperty.
                    if (substitutions == null) {
                        throw Util.unexpectedNull("substitutions", "substitutions", fieldReader)
                    }
                }
                3 -> {
                    fieldReader = _reader
                    templateId = templateIdAdapter.fromJson(_reader)
                    if (templateId == null) {
                        throw Util.unexpectedNull("templateId", "template_id", fieldReader)
                    }
                }
            }
        }
        _reader.endObject()
        // Required properties are checked only here, in argument order, so {"template_id":"t"}
        // fails on substitutions after the whole object has been consumed.
        return StatementReq(
            author = author,
            authorComment = authorComment,
            substitutions = substitutions ?: throw Util.missingProperty("substitutions", "substitutions", _reader),
            templateId = templateId ?: throw Util.missingProperty("templateId", "template_id", _reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: StatementReq?) {
        var _writer: JsonWriter = writer
        // A null StatementReq is rejected; wrap the adapter with nullSafe() to write JSON null
        // instead.
        var nonNullValue: StatementReq = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        _writer.beginObject()
        _writer.name("author")
        authorAdapter.toJson(_writer, nonNullValue.author)
        _writer.name("author_comment")
        authorCommentAdapter.toJson(_writer, nonNullValue.authorComment)
        _writer.name("substitutions")
        substitutionsAdapter.toJson(_writer, nonNullValue.substitutions)
        _writer.name("template_id")
        templateIdAdapter.toJson(_writer, nonNullValue.templateId)
        _writer.endObject()
    }
}
