/*
 * Callback contract for handing off a Throwable, with one shared default d_2 instance.
 */
package app.executor;

import mb.d_2;

public interface ErrorHandler {
    d_2 defaultHandler = new d_2(0);

    void onError(Throwable throwable);
}
