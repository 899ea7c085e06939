/*
 * Holds two shared ThreadPoolConfig instances, created once at class load with arguments 1 and 2.
 */
package nfc.io;

import concurrent.ThreadPoolConfig;

public abstract class PoolHolder {
    public static final ThreadPoolConfig smallPool = new ThreadPoolConfig(1);
    public static final ThreadPoolConfig largePool = new ThreadPoolConfig(2);
}
