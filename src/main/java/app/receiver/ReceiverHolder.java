/*
 * Pairs a TransactionClosedReceiver with the IntentFilter it listens on, plus unregistered and
 * dead flags that start false and are never set in this class.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import ru.lorvimex.tds.sdk.transaction.TransactionClosedReceiver;

public final class ReceiverHolder {
    public final IntentFilter filter;
    public boolean unregistered;
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverHolder(TransactionClosedReceiver receiver, IntentFilter intentFilter) {
        this.filter = intentFilter;
        this.receiver = receiver;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        // Only dead appears in the text, as in "Receiver{<receiver> filter=<filter> DEAD}";
        // unregistered is never printed.
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
