/*
 * Serializes classes for which no properties were found. When FAIL_ON_EMPTY_BEANS is enabled, both
 * the plain and the typed path report a bad definition naming the value's runtime class. Whether
 * or not the feature is enabled, the call then goes on to the superclass, which does the actual
 * writing.
 */
package app.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializationFeature;

import app.typing.TypeSerializer;

import databind.SerializerProvider;

import serializers.TypedSerializer;

public final class UnknownBeanSerializer extends TypedSerializer {
    public UnknownBeanSerializer() {
        // The 5 is passed to the superclass as given; the handled type is Object.
        super(5, Object.class);
    }

    @Override
    public final void serialize(Object it, JsonGenerator gen, SerializerProvider provider) {
        if (provider.config.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS)) {
            // Uses the runtime class of the value rather than handledType, so the message names
            // the actual class, for example a concrete subclass. A null value fails here with
            // NullPointerException.
            String name = it.getClass().getName();

            String msg = String.format("No serializer found for class %s and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)", name);

            provider.reportBadDefinition(handledType, msg);
        }
        super.serialize(it, gen, provider);
    }

    @Override
    public final void serializeWithType(Object it, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSerializer) {
        // Same check as in serialize, so typed and untyped writes fail under the same condition.
        if (provider.config.isEnabled(SerializationFeature.FAIL_ON_EMPTY_BEANS)) {
            String name = it.getClass().getName();

            String msg = String.format("No serializer found for class %s and no properties discovered to create BeanSerializer (to avoid exception, disable SerializationFeature.FAIL_ON_EMPTY_BEANS)", name);

            provider.reportBadDefinition(handledType, msg);
        }
        super.serializeWithType(it, gen, provider, typeSerializer);
    }

    /**
     * Lets callers choose the superclass int and the handled type directly.
     */
    public UnknownBeanSerializer(int i, Class type) {
        super(i, type);
    }
}
