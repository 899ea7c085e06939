/*
 * Non-instantiable singleton holding the constant field name "type" for typed items.
 */
package ru.selvotec.core.data.entity;

public final class TypedItemCompanion {
    public static final String TYPE_FIELD_NAME = "type";
    static final TypedItemCompanion INSTANCE = new TypedItemCompanion();

    private TypedItemCompanion() {
    }
}
