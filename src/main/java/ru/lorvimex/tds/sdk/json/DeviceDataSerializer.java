/*
 * Writes a string-to-string map as a JSON object. Values that begin with "[" are emitted as raw
 * JSON and all others as quoted strings. DeviceInfo uses it for its DD field.
 */
package ru.lorvimex.tds.sdk.json;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class DeviceDataSerializer extends JsonSerializer {
    @Override
    public void serialize(final Object value, final JsonGenerator gen, final SerializerProvider serializers) throws IOException {
        // The raw JsonSerializer type hands over an Object, so the map type is asserted here with
        // an unchecked cast.
        final Map<String, String> deviceDataMap = (Map<String, String>) value;
        serialize(deviceDataMap, gen, serializers);
    }

    public void serialize(final Map<String, String> deviceDataMap, final JsonGenerator gen, final SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        for (final Map.Entry<String, String> paramValue: deviceDataMap.entrySet()) {
            final String param = paramValue.getKey();
            final String value = paramValue.getValue();
            // A raw value is copied unescaped, so it must already be valid JSON text. For example,
            // [1,2] is written as an array, while abc is written as the string "abc".
            if(value.startsWith("[")) {
                gen.writeFieldName(param);
                gen.writeRawValue(value);
            } else {
                gen.writeFieldName(param);
                gen.writeString(value);
            }
        }

        gen.writeEndObject();
    }
}
