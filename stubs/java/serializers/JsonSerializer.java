package serializers;

import java.io.IOException;

/** Stand-in: a JSON writer for one type (json-smart's JsonWriterI), the values of app.config.CacheDao's kind-10 map. */
public interface JsonSerializer {

    void write(Object value, Appendable out) throws IOException;
}
