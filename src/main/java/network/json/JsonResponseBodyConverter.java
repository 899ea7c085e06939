/*
 * Parses an OkHttp response body into a value with a Moshi adapter, after dropping an optional
 * byte order mark at the start of the stream. The body must hold exactly one JSON document, and it
 * is closed whether parsing succeeds or throws.
 */
package network.json;

import com.squareup.moshi.JsonDataException;


import retrofit2.Converter;

import okio.BufferedSource;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;

public final class JsonResponseBodyConverter implements Converter {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        try {
            ByteString bom = UTF8_BOM;
            // Skip a leading UTF-8 byte order mark
            if (source.rangeEquals(0, bom)) {
                source.skip(bom.size());
            }
            JsonReader jsonReader = JsonReader.of(source);
            Object objFromJson = this.adapter.fromJson(jsonReader);
            // Anything left after the first JSON value makes peek return another token, so the
            // call fails instead of returning a partial read.
            if (jsonReader.peek() == JsonReader.Token.END_DOCUMENT) {
                return objFromJson;
            }
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            // Runs even when parsing throws, so the body is always released.
            responseBody.close();
        }
    }
}
