package di.viewmodel;

import sessions.r_2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.StringHelper;

public final class CloseableRegistry {
    public final HashSet closeables;

    public CloseableRegistry() {
        this.closeables = new HashSet();
    }

    /**
     * Must run on the main thread. Any other thread gets an IllegalStateException.
     */
    public void closeAll() {
        // The main thread is looked up once and cached in r_2.c.
        if (r_2.c == null) {
            r_2.c = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != r_2.c) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            StringHelper.castElement(it.next());
            throw null;
        }
    }
}
