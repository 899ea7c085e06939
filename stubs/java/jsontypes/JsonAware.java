package jsontypes;

/** Stand-in: a value that writes itself as JSON text (json-smart's JSONAware), as app.config.CacheDao registers it. */
public interface JsonAware {

    String toJSONString();
}
