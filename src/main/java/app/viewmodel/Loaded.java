/*
 * SessionHolder with no fields; the one INSTANCE is compared by identity.
 */
package app.viewmodel;

public final class Loaded implements SessionHolder {
    
    public static final Loaded INSTANCE = new Loaded();
}
