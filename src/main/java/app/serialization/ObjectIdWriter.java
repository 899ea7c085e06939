/*
 * Holds one object's id, made by the given generator, and writes it into JSON in one of two ways.
 * writeAsField writes the id when the object is first serialized and records that in idWritten.
 * writeNativeId writes the id in place of the object only after that has happened, or when the id
 * info asks for ids every time. So writeAsField must run before writeNativeId for ordinary ids to
 * be written as references.
 */
package app.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import databind.SerializerProvider;

import ids.ObjectIdGenerator;

public final class ObjectIdWriter {
    public final ObjectIdGenerator generator;
    public boolean idWritten = false;
    public Object objectId;

    public ObjectIdWriter(ObjectIdGenerator gen) {
        this.generator = gen;
    }

    public final void writeAsField(JsonGenerator gen, SerializerProvider provider, ObjectIdInfo objectIdInfo) {
        // Set before anything is written, so a later writeNativeId treats the id as emitted even
        // if propertyName is null and nothing was output.
        this.idWritten = true;
        if (gen.e()) {
            String idText;
            if (objectId == null) {
                idText = null;
            } else {
                idText = String.valueOf(objectId);
            }

            // A null objectId reaches the generator as a null string.
            gen.b0(idText);
            return;
        }
        com.fasterxml.jackson.core.n_2 propertyName = objectIdInfo.propertyName;
        if (propertyName != null) {
            gen.F(propertyName);
            objectIdInfo.serializer.serialize(objectId, gen, provider);
        }
    }

    public final boolean writeNativeId(JsonGenerator gen, SerializerProvider provider, ObjectIdInfo objectIdInfo) {
        try {
            Object obj = this.objectId;
            // Example: a null objectId returns false. With an id, idWritten false and alwaysAsId
            // false also return false, and the caller must write the full object.
            if (obj == null || !(idWritten || objectIdInfo.alwaysAsId)) {
                return false;
            }
            // When gen.e() is true the id is written as a native reference, as text.
            if (gen.e()) {
                gen.writeObjectRef(String.valueOf(obj));
            } else {
                objectIdInfo.serializer.serialize(this.objectId, gen, provider);
            }
            return true;
        } catch (Throwable e) {
            // Passes any failure from the generator or the serializer up unchanged, checked
            // exceptions included.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
