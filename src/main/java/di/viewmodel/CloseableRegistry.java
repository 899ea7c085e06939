/*
 * Collects closeables in a raw HashSet and allows closeAll only on the main thread.
 */
package di.viewmodel;


import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.StringHelper;

public final class CloseableRegistry {
    public final HashSet closeables;

    public CloseableRegistry() {
        this.closeables = new HashSet();
    }

    public void closeAll() {
        // The main looper's thread is read once and cached in the static sessions.r_2.c, which
        // other code can also read.
        if (sessions.r_2.c == null) {
            sessions.r_2.c = Looper.getMainLooper().getThread();
        }
        // Any other thread gets an IllegalStateException before the set is touched.
        if (Thread.currentThread() != sessions.r_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            StringHelper.castElement(it.next());
            throw null;
        }
    }
}
