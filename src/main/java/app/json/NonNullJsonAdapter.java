/*
 * Moshi adapter wrapper that refuses JSON null in both directions, throwing b0_2 with the current
 * path, and otherwise hands the work to the delegate.
 */
package app.json;

import androidx.fragment.app.b0_2;

import com.squareup.moshi.JsonReader$Token;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        // Only peeks, so nothing is consumed before the throw. A null at $.user.name gives
        // "Unexpected null at $.user.name".
        if (jsonReader.peek() == JsonReader$Token.NULL) {
            String message = "Unexpected null at " + jsonReader.getPath();
            throw new b0_2(message, 11);
        }
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        // A Java null is rejected before the delegate writes anything, and the message carries the
        // writer's current path.
        if (value == null) {
            String message = "Unexpected null at " + jsonWriter.getPath();
            throw new b0_2(message, 11);
        }
        this.delegate.toJson(jsonWriter, value);
    }

    @Override
    public final String toString() {
        // For example, a delegate that prints as "X" gives "X.nonNull()".
        return this.delegate + ".nonNull()";
    }
}
