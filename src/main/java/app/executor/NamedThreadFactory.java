/*
 * Builds threads by passing each runnable, wrapped in a j_2 that also holds this factory, to a
 * delegate factory. It then names each thread from a per-factory counter. The daemon flag and
 * error handler are kept as fields for that wrapper to reach through the factory reference.
 */
package app.executor;

import androidx.appcompat.widget.j_2;

import j4.a_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;

    public final ErrorHandler errorHandler;

    public final AtomicInteger threadCounter;

    public final ThreadFactory delegate;

    public final String name;

    public NamedThreadFactory(a_2 threadFactory, String name, boolean daemon) {
        ErrorHandler defaultHandler = ErrorHandler.defaultHandler;
        this.threadCounter = new AtomicInteger();
        this.delegate = threadFactory;
        this.name = name;
        this.errorHandler = defaultHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable execute) {
        j_2 wrapped = new j_2(this, 10, execute);
        Thread newThread = this.delegate.newThread(wrapped);
        // The counter starts at 0 and is atomic, so concurrent calls get distinct names. For
        // example, name "disk" gives "glide-disk-thread-0", then "glide-disk-thread-1".
        newThread.setName("glide-" + this.name + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
