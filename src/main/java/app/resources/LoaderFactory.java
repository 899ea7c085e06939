/*
 * Declares how to build a Loader from a context, a name and a ResourceIdResolver.
 */
package app.resources;

import android.content.Context;

import loader.Loader;

public interface LoaderFactory {
    Loader createLoader(Context context, String name, ResourceIdResolver resourceIdResolver);
}
