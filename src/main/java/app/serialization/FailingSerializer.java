/*
 * Reports a fixed mapping-problem message for any value it receives, then throws, so any value
 * routed to this serializer fails serialization.
 */
package app.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import com.fasterxml.jackson.databind.JavaType;
import databind.SerializerProvider;

import serializers.BaseSerializer;

public final class FailingSerializer extends BaseSerializer {
    public final String errorMessage;

    /**
     * The type argument is not stored; the handled type is always Object and only the message is
     * kept.
     */
    public FailingSerializer(JavaType jdType, String errorMsg) {
        super(Object.class);
        this.errorMessage = errorMsg;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator gen, SerializerProvider ctxt) {
        ctxt.reportMappingProblem(errorMessage);
        throw null;
    }
}
