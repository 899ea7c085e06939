/*
 * Holds one shared fixed pool of five threads for background network posts.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NetworkExecutors {
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(5);
}
