package room;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Room databases' base (the sign keys and the analytics events): Room's RoomDatabase with
 * the type converters that the builder was given, by class, for the insert adapters to read.
 */
public abstract class BaseDatabase extends RoomDatabase {
    public final Map<Class<?>, Object> converters = new HashMap<>();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        for (Object converter : configuration.typeConverters) {
            converters.put(converter.getClass(), converter);
        }
    }
}
