/*
 * Stateless BottomMessage variant exposed as the shared INSTANCE; without an equals override,
 * instances compare by identity.
 */
package app.effects2;

import org.jetbrains.annotations.NotNull;

public final class BottomMessageHidden implements BottomMessage {

    @NotNull
    public static final BottomMessageHidden INSTANCE;

    static {
        BottomMessageHidden instance = new BottomMessageHidden();
        INSTANCE = instance;
    }
}
