/*
 * Holds the static integer defaultIndex, which the static initializer sets to zero.
 */
package constants;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ErrorCodes {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        new CopyOnWriteArrayList();
    }
}
