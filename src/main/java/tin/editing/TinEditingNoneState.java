/*
 * A stateless singleton effect that carries no data for the screen.
 */
package tin.editing;

public final class TinEditingNoneState implements TinEditingEffect {
    public static final TinEditingNoneState INSTANCE = new TinEditingNoneState();
}
