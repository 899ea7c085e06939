/*
 * Turns an outgoing value into an OkHttp request body. The Moshi adapter writes the value as JSON
 * into an in-memory Okio buffer, and those bytes are wrapped with a fixed JSON media type.
 */
package network.json;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import okio.Buffer;
import okio.ByteString;

import okhttp3.MediaType;

import okhttp3.RequestBody;

public final class JsonRequestBodyConverter implements Converter {
    /**
     * Shared content type stamped on every body this converter creates.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        Buffer buffer = new Buffer();
        this.adapter.toJson(JsonWriter.of(buffer), obj);
        MediaType mediaType = JSON_MEDIA_TYPE;
        // Reading buffer.size() bytes drains the whole buffer, so the body holds the complete JSON
        // text.
        ByteString content = buffer.readByteString(buffer.size());
        Intrinsics.checkNotNullParameter(content, "content");
        return RequestBody.create(mediaType, content);
    }
}
