package ru.tinkoff.events.kit.storage

/** How a user-property event changes the property; stored by its title (database.room.StorageInsertAdapter). */
enum class PropertyOperation(val title: String) {
    SET("set"),
    APPEND("append"),
    INCREMENT("increment"),
}
