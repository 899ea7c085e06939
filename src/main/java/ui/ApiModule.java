package ui;

/**
 * A small module that the DI graph creates with a number (0, 1, 18, 21, 29, ...); the analytics
 * router reads the number as a tracker's mode: a non-zero mode only takes events of version 1 or
 * higher.
 */
public final class ApiModule {
    public final int mode;

    public ApiModule(int mode) {
        this.mode = mode;
    }
}
