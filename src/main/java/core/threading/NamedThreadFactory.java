/*
 * Thread factory with four naming schemes, fixed by the constructor used and stored in variant.
 * The two counter-based schemes append a per-factory AtomicInteger, starting at 0, to a fixed
 * prefix. The String-only scheme gives every thread the same name and wraps the runnable in
 * WithdrawalAction before passing it to the default factory. The String-plus-AtomicLong scheme
 * wraps the runnable in DocumentsRemoteSource and appends the next value of the caller's counter.
 */
package core.threading;

import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import camera.ThreadConfig;

import tasks.WithdrawalAction;

import documents.DocumentsRemoteSource;

public final class NamedThreadFactory implements ThreadFactory {
    // Selects which naming scheme newThread uses.
    public final int variant;
    /**
     * Meaning depends on variant: the ThreadConfig or ExecutorHolder passed in, the default
     * factory, or the AtomicLong counter; the switch casts it to match.
     */
    public final Object target;
    public final Serializable name;

    public NamedThreadFactory(ThreadConfig threadConfig) {
        this.variant = 1;
        this.target = threadConfig;
        this.name = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Object obj = this.target;
        Serializable serializable = this.name;
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable);
                // The counter starts at 0, so threads are named arch_disk_io_0, arch_disk_io_1 and
                // so on.
                thread.setName("arch_disk_io_" + ((AtomicInteger) serializable).getAndIncrement());
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable);
                thread2.setName(String.format(Locale.US, "CameraX-camerax_io_%d", Integer.valueOf(((AtomicInteger) serializable).getAndIncrement())));
                return thread2;
            case 2:
                String str = (String) serializable;
                Thread newThread = ((ThreadFactory) obj).newThread(new WithdrawalAction(runnable));
                newThread.setName(str);
                return newThread;
            default:
                String str2 = (String) serializable;
                Thread newThread2 = Executors.defaultThreadFactory().newThread(new DocumentsRemoteSource(runnable));
                // The AtomicLong comes from the caller, so factories that share it draw from one
                // sequence; with prefix "w" and the counter at 5, the thread is named w5.
                newThread2.setName(str2 + ((AtomicLong) obj).getAndIncrement());
                return newThread2;
        }
    }

    public NamedThreadFactory(String str) {
        this.variant = 2;
        this.target = Executors.defaultThreadFactory();
        this.name = str;
    }

    public NamedThreadFactory(String str, AtomicLong atomicLong) {
        this.variant = 3;
        this.name = str;
        this.target = atomicLong;
    }

    public NamedThreadFactory(ExecutorHolder executorHolder) {
        this.variant = 0;
        this.target = executorHolder;
        this.name = new AtomicInteger(0);
    }
}
