/*
 * Abstract class whose initializer creates a set backed by a WeakHashMap.
 */
package play.services.client;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetRegistry {
  static {
    Collections.newSetFromMap(new WeakHashMap());
  }
}
