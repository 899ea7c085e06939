package jsontypes;

/** Stand-in: json-smart's JSONAwareEx, registered by app.config.CacheDao. */
public interface JsonAwareEx extends JsonAware {
}
