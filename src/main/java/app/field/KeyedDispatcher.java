/*
 * Splits phone metadata records between two keyed stores. A record whose CodeKeyExtractor key is
 * "001" goes to the store keyed by PrimaryKeyExtractor. Every other record goes to the store keyed
 * by CodeKeyExtractor.
 */
package app.field;

import app.phone.metadata.f_2;

import keys.CodeKeyExtractor;
import keys.PrimaryKeyExtractor;

public final class KeyedDispatcher implements EventHandler {
    public final SmartFieldController fallbackHandler = new SmartFieldController(new PrimaryKeyExtractor(26));
    public final SmartFieldController keyedHandler = new SmartFieldController(new CodeKeyExtractor(26));

    @Override
    public final void handle(f_2 phoneMetadata) {
        // The key is always taken from the second handler's extractor
        boolean match = ((String) ((KeyExtractor) this.keyedHandler.clearView).extractKey(phoneMetadata)).equals("001");
        // The extractor must return a String, or the cast throws ClassCastException. On the else
        // path, keyedHandler.handle extracts the same key a second time.
        if (match) {
            this.fallbackHandler.handle(phoneMetadata);
        } else {
            this.keyedHandler.handle(phoneMetadata);
        }
    }
}
