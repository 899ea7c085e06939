/*
 * A stateless singleton ResetFilterSpec that carries no data at all.
 */
package stub;

public final class NoneItem implements ResetFilterSpec {
    public static final NoneItem INSTANCE = new NoneItem();
}
