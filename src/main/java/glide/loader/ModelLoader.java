/*
 * Contract for loaders: check that a model is accepted, and build its load data.
 */
package glide.loader;

import app.image.options.Options;

public interface ModelLoader {
    Response2 buildLoadData(Object obj, int i, int i2, Options options);

    boolean handles(Object obj);
}
