package json;

/**
 * Registered in Json's static block after JsonWritable and before JsonStringable.
 */
public interface JsonSerializable extends JsonStringable {
    /**
     * Serialize object as JSON string.
     *
     * @param opts
     *      Various serialization options
     *
     * @return
     *      Serialized string.
     */
    String toJson(JsonWriterOptions opts);
}
