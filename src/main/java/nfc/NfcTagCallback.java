/*
 * Runs on a worker looper. Message 1 carries a Tag, which is read with handler.tagReader and
 * handler.config. The resulting Bundle is posted to handler.callbackHandler as message 1, or any
 * exception is posted as message 2. Message 0 quits the looper.
 */
package nfc;

import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class NfcTagCallback implements Handler.Callback {
    public final NfcTagReader handler;
    public final Looper looper;

    public NfcTagCallback(@NonNull NfcTagReader handler, @NonNull Looper looper) {
        this.handler = handler;
        this.looper = looper;
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        int what = message.what;

        if (what == 1) {
            Tag tag = (Tag) message.obj;
            // Any exception from reading is caught and sent back, so it never escapes into the
            // looper thread.
            try {
                Bundle result = handler.tagReader.readTag(tag, handler.config);
                handler.callbackHandler.obtainMessage(1, result).sendToTarget();
            } catch (Exception e) {
                handler.callbackHandler.obtainMessage(2, e).sendToTarget();
            }
            return true;
        }
        if (what == 0) {
            // Looper.quit discards messages still in the queue, so tags posted after this message
            // are never read.
            looper.quit();
            return true;
        }

        // Returning false lets the Handler's own handleMessage deal with any other code.
        return false;
    }
}
