/*
 * Runs one of two behaviors selected by kind, which is fixed at construction.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReceiverTask implements Runnable {
    public final int kind;
    
    public ReceiverTask(int i) {
        this.kind = i;
    }
    
    @Override
    public final void run() {
        // Kinds 0, 1 and 2 do nothing; every other value, negatives included, takes the default
        // branch.
        switch(this.kind) {
            case 0:
            case 1:
            case 2:
            break;
            default: {
               // Reading the static field makes sure the receiver class is initialized.
               int i = AlarmManagerSchedulerBroadcastReceiver.a;
               break;
            }
        }
    }
}
