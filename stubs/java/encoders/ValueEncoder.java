package encoders;

import streamencoding.StreamEncoderContext;

/** Stand-in: the encoders library's object encoder, registered by class in app.config.CacheDao's maps. */
public interface ValueEncoder<T> extends BaseEncoder<T, StreamEncoderContext> {
}
