package compat;

/** Stand-in: the compat resources' lock object that app.config.CacheDao reads. */
public final class ResourceLock {
    public static final Object lock = new Object();

    private ResourceLock() {
    }
}
