/*
 * Property reference to the firstName field of FullNameEditingState, so callers can pick out that
 * one field of a state by reference.
 */
package app.injection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FirstNameProperty extends PropertyReference1Impl {
    public static final FirstNameProperty INSTANCE = new FirstNameProperty(FullNameEditingState.class, "firstName", "getFirstName()Ljava/lang/String;");

    public FirstNameProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so an argument that is not a FullNameEditingState throws
        // ClassCastException.
        return ((FullNameEditingState) obj).firstName;
    }
}
