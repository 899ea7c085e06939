package reflection;

import java.lang.reflect.Type;

/** Stand-in: the type-holder interface that app.config.CacheDao implements. */
public interface TypeProvider {

    Type getType();
}
