/*
 * Single shared SessionHolder INSTANCE with no data; equality is identity.
 */
package app.viewmodel;

public final class Loading implements SessionHolder {
    
    public static final Loading INSTANCE = new Loading();
}
