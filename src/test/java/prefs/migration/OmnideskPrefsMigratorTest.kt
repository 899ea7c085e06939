/*
 * Checks that the migrator reports nothing to move while the old OmnideskPrefModel preferences are
 * empty, then copies their values into ConfigStore once. Each check builds a fresh migrator over
 * the same context and store, so the last shouldMigrate sees what migrate left behind.
 */
package prefs.migration

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import config.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.PreferencesFactory

/** The start-up move of the old support-desk preferences into ConfigStore, as the splash screen's migrations run it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OmnideskPrefsMigratorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = ConfigStore(context)
    // As ServiceFactory builds it (the plain preferences, variant 3).
    private fun migrator() = OmnideskPrefsMigrator(context, store, PreferencesFactory(context, 3))

    @Test
    fun copiesTheOldValuesOnceAndSkipsMissingOnes() {
        // With no old preferences written yet, the migrator must report nothing to do.
        assertFalse(migrator().shouldMigrate())
        // commit writes synchronously, so the values are in place before the next migrator reads
        // them.
        context.getSharedPreferences("OmnideskPrefModel", Context.MODE_PRIVATE).edit()
            .putString("apiKey", "old-key").putString("stuffEmail", "desk@old.example").commit()
        val migrator = migrator()
        assertTrue(migrator.shouldMigrate())
        migrator.migrate()

        // Indexes 0 to 2 are paired below with apiKey, stuffEmail and lastSeenMessageId, so
        // reordering ConfigStore's delegated properties would shift them.
        val properties = ConfigStore.`$$delegatedProperties`
        assertEquals("old-key", store.apiKey.getValue(store, properties[0]))
        assertEquals("desk@old.example", store.stuffEmail.getValue(store, properties[1]))
        // No old value was written for this one, so it stays null.
        assertNull(store.lastSeenMessageId.getValue(store, properties[2]))
        // A fresh migrator finds nothing left, so the move runs only once.
        assertFalse(migrator().shouldMigrate())
    }
}
