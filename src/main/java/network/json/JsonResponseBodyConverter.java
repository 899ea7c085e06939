package network.json;

import androidx.fragment.app.CodedException;

import com.squareup.moshi.JsonReader$Token;

import retrofit2.Converter;

import models.BufferedSource;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import net.ResponseBody;

public final class JsonResponseBodyConverter implements Converter {
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        try {
            ByteString bom = UTF8_BOM;
            // Skip a leading UTF-8 byte order mark
            if (source.startsWith(bom)) {
                source.skip(bom.data.length);
            }
            JsonReader jsonReader = new JsonReader(source);
            Object objFromJson = this.adapter.fromJson(jsonReader);
            // Anything left after the first value, such as a second document or trailing bytes,
            // fails with the coded exception instead of returning a partial result.
            if (jsonReader.peek() == JsonReader$Token.END_DOCUMENT) {
                return objFromJson;
            }
            throw new CodedException("JSON document was not fully consumed.", 11);
        } finally {
            // Closes the body on every path, including when parsing or the completeness check
            // throws.
            responseBody.close();
        }
    }
}
