/*
 * Writes a bean property's value inline, so the value's own fields appear in the enclosing object
 * instead of under this property's name. Every serializer this writer uses is turned into an
 * unwrapping serializer with this writer's name transformer, combined with the serializer's own
 * transformer when it has one. Serializers are either assigned up front through assignSerializer,
 * or looked up by runtime class in serializeAsField and cached in dynamicSerializers by
 * findAndAddDynamic. rename builds a new writer that chains the new transformer in front of the
 * current one.
 */
package app.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import app.typing.TypeSerializer;

import beans.BeanPropertyWriter;

import com.fasterxml.jackson.databind.JavaType;
import databind.JsonSerializer;
import databind.SerializerProvider;

import naming.ChainedTransformer;
import naming.NameTransformer;

import text.SerializedName;

public final class UnwrappingBeanPropertyWriter extends BeanPropertyWriter {
    public final NameTransformer nameTransformer;

    public UnwrappingBeanPropertyWriter(BeanPropertyWriter src, NameTransformer transformer) {
        super(src, src.name);
        this.nameTransformer = transformer;
    }

    @Override
    public final JsonSerializer findAndAddDynamic(SerializerMap map, Class cls, SerializerProvider ctxt) {
        JsonSerializer findValueSerializer;
        JavaType type = this.baseType;
        // With a declared base type, the type is specialized to the runtime class so its declared
        // type information is kept. Without one, the lookup uses the raw class.
        if (type != null) {
            findValueSerializer = ctxt.findSerializerForType(this, ctxt.specializeType(type, cls));
        } else {
            findValueSerializer = ctxt.findSerializerForClass(cls, this);
        }

        NameTransformer transformer = this.nameTransformer;
        // If the found serializer already unwraps with its own transformer, both transformers are
        // combined, so nested unwrapped names get both renamings.
        if (findValueSerializer.isUnwrappingSerializer() && (findValueSerializer instanceof UnwrappingSerializer)) {
            transformer = new ChainedTransformer(transformer,
                                            ((UnwrappingSerializer) findValueSerializer).nameTransformer);
        }

        JsonSerializer unwrapping = findValueSerializer.unwrappingSerializer(transformer);
        // The map is reassigned with the new entry, so the next value of the same class is served
        // by serializerFor in serializeAsField without another lookup.
        this.dynamicSerializers = this.dynamicSerializers.withSerializer(cls, unwrapping);
        return unwrapping;
    }

    @Override
    public final void assignSerializer(JsonSerializer ser) {
        // A null serializer is passed to the superclass unchanged; the unwrapping conversion
        // applies only to a real serializer.
        if (ser != null) {
            NameTransformer transformer = this.nameTransformer;
            if (ser.isUnwrappingSerializer() && (ser instanceof UnwrappingSerializer)) {
                transformer = new ChainedTransformer(transformer,
                                                ((UnwrappingSerializer) ser).nameTransformer);
            }
            ser = ser.unwrappingSerializer(transformer);
        }
        super.assignSerializer(ser);
    }

    @Override
    public final BeanPropertyWriter rename(NameTransformer transformer) {
        // The new name comes from transforming the current name. For example, a transformer that
        // adds the prefix "a_" would turn "id" into "a_id". The new transformer is placed ahead of
        // the existing one.
        String newName = transformer.transform(name.value);
        return new UnwrappingBeanPropertyWriter(this,
            new ChainedTransformer(transformer, nameTransformer),
            new SerializedName(newName)
        );
    }

    @Override
    public final void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) {
        try {
            Object value = getter == null
                    ? field.get(bean)
                    : getter.invoke(bean);

            // A null value writes nothing at all, not even the property name.
            if (value == null) {
                return;
            }

            JsonSerializer serializer = this.serializer;

            if (serializer == null) {
                Class cls = value.getClass();
                SerializerMap map = this.dynamicSerializers;
                serializer = map.serializerFor(cls);
                if (serializer == null) {
                    serializer = findAndAddDynamic(map, cls, prov);
                }
            }

            if (suppressableValue != null) {
                // The marker is compared by identity and means "suppress when the serializer
                // considers the value empty". Any other suppressable value suppresses by equals.
                if (BeanPropertyWriter.EMPTY_MARKER == suppressableValue) {
                    if (serializer.isEmpty(prov, value)) {
                        return;
                    }
                } else if (suppressableValue.equals(value)) {
                    return;
                }
            }

            // A bean that holds itself stops here only when handleSelfReference reports the case
            // as handled; otherwise it is serialized normally.
            if (value == bean && handleSelfReference(gen, prov, serializer)) {
                return;
            }

            // unwrapping serializers write their own field names
            if (!serializer.isUnwrappingSerializer()) {
                gen.F(this.name);
            }

            // A type serializer, when present, makes the value carry type information.
            TypeSerializer typeSer = this.typeSerializer;
            if (typeSer == null) {
                serializer.serialize(value, gen, prov);
            } else {
                serializer.serializeWithType(value, gen, prov, typeSer);
            }
        } catch (Throwable e) {
            // Exceptions from reflection or serialization propagate unchanged, checked ones
            // included.
            throw rethrow(e);
        }
    }

    /**
     * Used by rename: it copies the base writer's state under the new name and the chained
     * transformer.
     */
    public UnwrappingBeanPropertyWriter(UnwrappingBeanPropertyWriter base, ChainedTransformer transformer, SerializedName name) {
        super(base, name);
        this.nameTransformer = transformer;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
