/*
 * Holds one shared IndexedLambda instance, built with the argument 6.
 */
package app.config2;

import shared.IndexedLambda;

public final class SharedConfig {
    public static final IndexedLambda defaultInstance = new IndexedLambda(6);
}
