/*
 * Two Option constants with no equals override, so each equals only itself.
 */
package app.version;

public final class SimpleOption implements Option {
    public static final SimpleOption first = new SimpleOption();
    public static final SimpleOption second = new SimpleOption();
}
