/*
 * Abstract database extending BaseDatabase, with abstract accessors for EventDao, PropertyDao and
 * RequestDao left to subclasses.
 */
package ru.tinkoff.events.kit.storage

import room.BaseDatabase

import app.scripting.EventDao
import app.scripting.PropertyDao
import app.scripting.RequestDao

internal abstract class AnalyticsDatabase : BaseDatabase() {
    abstract fun eventDao(): EventDao

    abstract fun propertyDao(): PropertyDao

    abstract fun requestDao(): RequestDao
}
