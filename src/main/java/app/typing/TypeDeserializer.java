package app.typing;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;

import app.mapping.PropertyDescriptor;
import app.mapping.ReadContext;
import app.mapping.TypeDescriptor;

public abstract class TypeDeserializer {
    /**
     * Deserializes a scalar value from the given JSON parser based on the current token.
     *
     * @param parser The JSON parser positioned at the scalar value to read.
     * @param type The target data type descriptor to handle.
     * @return The deserialized scalar value corresponding to the JSON token, or null if there is no current token or it does not match the type.
     */
    public static Object deserializeScalar(JsonParser parser, TypeDescriptor type) {
        // Stays null for any token not listed below, such as the start of an object or array, or
        // when the target rejects the value's boxed type.
        Object result = null;
        Class<?> targetClass = type.rawClass;

        com.fasterxml.jackson.core.JsonToken token = parser.h();
        if (token != null) {
            // A token yields a value only if the target type can hold that exact boxed class. For
            // example, a Number target accepts an integer token, but a Long target does not,
            // because Long is not assignable from Integer. An Object target accepts every listed
            // token.
            switch (token) {
                case VALUE_STRING: {
                    if (targetClass.isAssignableFrom(String.class)) {
                        result = parser.b0();
                    }
                    break;
                }
                case VALUE_NUMBER_INT: {
                    if (targetClass.isAssignableFrom(Integer.class)) {
                        result = parser.J();
                    }
                    break;
                }
                case VALUE_NUMBER_FLOAT: {
                    if (targetClass.isAssignableFrom(Double.class)) {
                        result = parser.E();
                    }
                    break;
                }
                case VALUE_TRUE: {
                    if (targetClass.isAssignableFrom(Boolean.class)) {
                        result = Boolean.TRUE;
                    }
                    break;
                }
                case VALUE_FALSE: {
                    if (targetClass.isAssignableFrom(Boolean.class)) {
                        result = Boolean.FALSE;
                    }
                    break;
                }
            }
        }
        return result;
    }


    /* Abstract API */

    public abstract TypeDeserializer forProperty(PropertyDescriptor property);

    public abstract JsonTypeInfo.As getTypeInclusion();

    public abstract Object deserializeTypedFromAny(JsonParser parser, ReadContext context);
    public abstract Object deserializeTypedFromObject(JsonParser parser, ReadContext context);
}
