/*
 * Abstract contract for gathering subtype candidates, with one lookup for a class-level config and
 * one for a member-level config, each returning a raw list.
 */
package app.typing;

import java.util.ArrayList;

import app.introspect.AnnotatedItem;
import app.mapping.ClassMappingConfig;
import app.mapping.MemberMappingConfig;
import app.mapping.TypeDescriptor;

public abstract class SubtypeCollector {
    public abstract ArrayList collectSubtypesForClass(ClassMappingConfig config, AnnotatedItem item, TypeDescriptor type);

    public abstract ArrayList collectSubtypesForMember(MemberMappingConfig config, AnnotatedItem item, TypeDescriptor type);
}
