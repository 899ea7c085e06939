package ru.selvotec.core.data.entity;

/**
 * Items that are told apart by a "type" field and carry a title and an active flag.
 */
public interface TypedItem {
    String TYPE_FIELD_NAME = "type";
    TypedItemCompanion Companion = TypedItemCompanion.INSTANCE;

    String getTitle();

    String getType();

    boolean isActive();
}
