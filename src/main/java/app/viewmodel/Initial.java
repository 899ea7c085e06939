/*
 * Fieldless SessionHolder with a single shared INSTANCE, equal only to itself.
 */
package app.viewmodel;

public final class Initial implements SessionHolder {
    
    public static final Initial INSTANCE = new Initial();
}
