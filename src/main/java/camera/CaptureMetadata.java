/*
 * Serves two roles chosen by classId. Id 0 is metadata printed by toString. Id 1 is a task queue
 * whose deque starts empty and whose mirroredHorizontally flag starts true. drainTasks runs queued
 * Runnables in order for as long as pending is set or mirroredHorizontally is false.
 */
package camera;

import android.location.Location;

import java.util.ArrayDeque;

public final class CaptureMetadata {
    public boolean running;
    public final int classId;
    public boolean pending;
    public boolean mirroredHorizontally;
    public ArrayDeque location;

    /**
     * drainTasks needs the deque, and only id 1 creates it.
     */
    public CaptureMetadata(int i) {
        this.classId = i;
        switch (i) {
            case 0:
            default:
                return;
            case 1:
                this.mirroredHorizontally = true;
                this.location = new ArrayDeque();
                return;
        }
    }

    public final void drainTasks() {
        // A call made during a drain, such as from inside a running task, returns at once; the
        // outer loop then runs anything that call added.
        if (this.running) {
            return;
        }
        try {
            this.running = true;
            while (!this.location.isEmpty()) {
                // With mirroredHorizontally true and pending false, the loop stops and leaves the
                // remaining tasks queued for a later call.
                if (this.pending || !this.mirroredHorizontally) {
                    Runnable runnable = (Runnable) this.location.poll();
                    if (runnable != null) {
                        runnable.run();
                    }
                } else {
                    return;
                }
            }
        } finally {
            // running is reset even if a task throws, so later calls can drain again.
            this.running = false;
        }
    }

    @Override
    public final String toString() {
	    switch (this.classId) {
	        default:
	            return super.toString();
	        case 0:
	            return "Metadata{mIsReversedHorizontal=" + this.mirroredHorizontally + ", mIsReversedVertical=" + this.running + ", mLocation=" + ((Location) (Object) this.location) + "}";
	    }
    }
}
