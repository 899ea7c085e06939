/*
 * Stateless Measurement singleton with no equals override, so instances compare by identity and
 * INSTANCE should be used.
 */
package app.geometry;

public final class Unspecified implements Measurement {
    public static final Unspecified INSTANCE = new Unspecified();
}
