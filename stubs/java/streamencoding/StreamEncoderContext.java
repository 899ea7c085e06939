package streamencoding;

import encoders.ValueEncoder;

import java.io.OutputStream;
import java.util.Map;

/** Stand-in: the stream an object is encoded to, with the encoders that app.config.CacheDao hands it. */
public final class StreamEncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ValueEncoder fallbackEncoder;

    public StreamEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ValueEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
