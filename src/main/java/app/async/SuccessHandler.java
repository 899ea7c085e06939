/*
 * Success callback that forwards the delivered value unchanged to its Function1 handler.
 */
package app.async;

import kotlin.jvm.functions.Function1;

import n8.f_2;

public final class SuccessHandler implements f_2 {
    public final int kind;
    public final Function1 handler;

    public SuccessHandler(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // n8.f_2
    public final void onSuccess(Object obj) {
        // Both branches do the same thing, so kind never changes the outcome; every kind value,
        // including unlisted ones, reaches the handler.
        switch (this.kind) {
            case 0:
                this.handler.invoke(obj);
                return;
            default:
                this.handler.invoke(obj);
                return;
        }
    }
}
