package intents;

import android.content.Intent;

/** The error that a payment screen hands back in its result under "extra_error". */
public final class ErrorExtras {
    private ErrorExtras() {
    }

    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra("extra_error");
    }
}
