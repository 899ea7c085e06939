/*
 * Base for writers of type ids. Subclasses supply the inclusion style and the property name.
 * createTypeId maps the JsonTypeInfo.As style to a WritableTypeId inclusion on a fresh
 * CaptureSession, which is the object writeTypePrefix and writeTypeSuffix accept.
 */
package app.typing;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.f_2;
import com.fasterxml.jackson.core.type.WritableTypeId;

import app.errors.Failures;

import app.core.CaptureSession;

import app.mapping.PropertyDescriptor;

public abstract class TypeSerializer {
    public final CaptureSession createTypeId(com.fasterxml.jackson.core.JsonToken token, Object obj) {
        CaptureSession writableTypeId = new CaptureSession(token, obj);
        WritableTypeId.Inclusion metadataProperty;
        // Three styles (EXISTING_PROPERTY, EXTERNAL_PROPERTY, PROPERTY) break out and get a
        // property name below. The two wrapper styles return early without one.
        switch (getTypeInclusion()) {
            case EXISTING_PROPERTY:
                metadataProperty = WritableTypeId.Inclusion.PAYLOAD_PROPERTY;
                break;
            case EXTERNAL_PROPERTY:
                metadataProperty = WritableTypeId.Inclusion.PARENT_PROPERTY;
                break;
            // The wrapper styles put the id in an enclosing object or array rather than in a named
            // property, so propertyName stays unset.
            case WRAPPER_OBJECT:
                metadataProperty = WritableTypeId.Inclusion.WRAPPER_OBJECT;
                writableTypeId.inclusion = metadataProperty;
                return writableTypeId;
            case PROPERTY:
                metadataProperty = WritableTypeId.Inclusion.METADATA_PROPERTY;
                break;
            case WRAPPER_ARRAY:
                metadataProperty = WritableTypeId.Inclusion.WRAPPER_ARRAY;
                writableTypeId.inclusion = metadataProperty;
                return writableTypeId;
            // All five JsonTypeInfo.As constants are matched above, so only a constant not listed
            // lands here. The throw ends the method either way, which keeps metadataProperty
            // definitely assigned below.
            default:
                Failures.noBranchMatched();
                throw null;
        }
        writableTypeId.inclusion = metadataProperty;
        // Only PROPERTY, EXISTING_PROPERTY and EXTERNAL_PROPERTY reach this line, so only they
        // carry the name the subclass supplies.
        writableTypeId.propertyName = getPropertyName();
        return writableTypeId;
    }

    public abstract TypeSerializer forProperty(PropertyDescriptor property);

    public abstract String getPropertyName();

    public abstract JsonTypeInfo.As getTypeInclusion();

    public abstract CaptureSession writeTypePrefix(f_2 generator, CaptureSession writableTypeId);

    public abstract CaptureSession writeTypeSuffix(f_2 generator, CaptureSession writableTypeId);
}
