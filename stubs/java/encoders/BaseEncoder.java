package encoders;

import java.io.IOException;

/** Stand-in: the encoders library's encoder of a value into a context, as app.config.CacheDao calls it. */
public interface BaseEncoder<T, C> {

    void encode(T value, C context) throws IOException;
}
