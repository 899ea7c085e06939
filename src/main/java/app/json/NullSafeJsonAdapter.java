/*
 * Moshi adapter wrapper that passes null through in both directions without the delegate, so the
 * delegate only ever sees non-null values.
 */
package app.json;

import com.squareup.moshi.JsonReader$Token;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class NullSafeJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeJsonAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonReader$Token.NULL) {
            // Calls the reader's z() on the null token before null is returned.
            jsonReader.z();
            return null;
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            // A Java null is written as JSON null, and the delegate is skipped.
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
