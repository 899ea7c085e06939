/*
 * Declares two lookups that turn a resource name into an int id, one also taking a boolean flag.
 */
package app.resources;

import android.content.Context;

public interface ResourceIdResolver {
    int resolveIdWithFlag(Context context, String name, boolean flag);

    int resolveId(Context context, String name);
}
