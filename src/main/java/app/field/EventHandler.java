/*
 * Callback that receives one phone metadata record; SmartFieldController stores it and
 * KeyedDispatcher routes it.
 */
package app.field;

import app.phone.metadata.f_2;

public interface EventHandler {
    void handle(f_2 phoneMetadata);
}
