/*
 * One registry record: the two classes a request is matched against, plus the factory that builds
 * the loader.
 */
package glide.loader;

public final class LoaderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ModelLoaderFactory factory;

    public LoaderEntry(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.factory = modelLoaderFactory;
    }
}
