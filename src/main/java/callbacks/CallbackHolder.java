package callbacks;

import kotlin.jvm.functions.Function2;

/** Holds the callback that a text field's value is handed to, with whether it is complete. */
public final class CallbackHolder {
    public final Function2 callback;

    public CallbackHolder(Function2 callback) {
        this.callback = callback;
    }
}
