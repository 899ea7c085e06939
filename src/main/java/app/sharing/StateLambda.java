/*
 * Zero-argument callback over an AppState. Mode 0 only touches config.source and returns Unit; any
 * other mode returns the current state value.
 */
package app.sharing;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StateLambda extends Lambda implements Function0 {
    public final int mode;
    public final AppState receiver;

    public StateLambda(AppState appState, int i) {
        super(0);
        this.mode = i;
        this.receiver = appState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getClass acts only as a null check on config.source.
                this.receiver.config.source.getClass();
                break;
            default:
                return this.receiver.state.getValue();
        }
        return Unit.INSTANCE;
    }
}
