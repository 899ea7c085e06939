package registry;

import encoders.ValueEncoder;

/** Stand-in: the encoder used for values whose class has none registered (app.config.CacheDao's third slot). */
public interface FallbackEncoder<T> extends ValueEncoder<T> {
}
