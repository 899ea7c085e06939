package tin.editing;

import of.q_2;

/**
 * Property reference reading the tin field from a TinEditingState.
 */
public final class TinProperty extends q_2 {
    public static final TinProperty INSTANCE = new TinProperty(TinEditingState.class, "tin", "getTin()Ljava/lang/String;");

    public TinProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).tin;
    }
}
