/*
 * Interface for a type constructor reporting its parameters, supertypes, descriptor, built-ins and
 * concreteness; implementations supply all behaviour.
 */
package ui;

import builtins.BuiltInTypes;
import descriptors.Classifier;
import typesystem.ConstructorMarker;

import java.util.Collection;
import java.util.List;

public interface AnnotatedType extends ConstructorMarker {
    List getParameters();

    boolean isConcrete();

    Classifier getDescriptor();

    Collection getSupertypes();

    BuiltInTypes getBuiltIns();
}
