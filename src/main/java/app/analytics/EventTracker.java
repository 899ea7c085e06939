/*
 * Sink for parameters. ParamSetter.apply calls putLocal or putGlobal and passes the value before
 * the key.
 */
package app.analytics;

public interface EventTracker {
    void putLocal(Object value, String key);

    void putGlobal(Object value, String key);
}
