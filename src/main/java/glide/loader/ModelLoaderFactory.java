/*
 * Creates a model loader, with the registry available for nested lookups.
 */
package glide.loader;

public interface ModelLoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
