package jsontypes;

/** Stand-in: json-smart's JSONStreamAwareEx, registered by app.config.CacheDao. */
public interface JsonStreamAwareEx extends JsonStreamAware {
}
