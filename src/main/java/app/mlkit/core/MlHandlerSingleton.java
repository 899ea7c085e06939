/*
 * Lazily starts one background HandlerThread named MLHandler and keeps a q0_2 built on its looper,
 * shared by the whole process. getInstance creates it under a static lock, so concurrent first
 * calls get the same instance and the thread starts only once. submitTask wraps a callable and a
 * new n8.i_2 in a c7_2 and hands it to MainThreadExecutor, which posts it back onto this handler.
 */
package app.mlkit.core;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.measurement.q0_2;

import app.parcel.c7_2;

import java.util.concurrent.Callable;

public final class MlHandlerSingleton {
    public static final Object lock = new Object();
    public static MlHandlerSingleton instance;
    public q0_2 handler;

    public static MlHandlerSingleton getInstance() {
        MlHandlerSingleton result;
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                // getLooper waits until the started thread has made its looper, so start must come
                // first.
                Looper looper = handlerThread.getLooper();
                MlHandlerSingleton mlHandlerSingleton = new MlHandlerSingleton();
                mlHandlerSingleton.handler = new q0_2(looper, 0);
                instance = mlHandlerSingleton;
            }
            result = instance;
        }
        return result;
    }

    public static void submitTask(Callable callable) {
        n8.i_2 completionSource = new n8.i_2();
        c7_2 task = new c7_2(callable, completionSource, 11);
        MainThreadExecutor.INSTANCE.execute(task);
    }
}
