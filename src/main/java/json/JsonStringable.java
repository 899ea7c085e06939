package json;

/**
 * Json's static block registers an entry for this type after JsonSerializable.
 */
public interface JsonStringable {
    
    /**
     * Serializes the object with the default options.
     *
     * @return
     *      Object serialized in JSON text.
     */
    String toJsonString();
}
