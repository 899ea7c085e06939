/*
 * Implements j_2's a, b and c in two modes. The no-argument constructor gives type 1 with an
 * ArrayList of initial capacity 3 and forwards each call to every j_2 in it, in list order. The
 * GcmStreamCipher constructor gives type 0, which turns a and c into updateSelectedItem(false) and
 * ignores b.
 */
package orders.pager;

import androidx.viewpager2.widget.j_2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

// type 0 forwards page changes to the lifecycle updater, type 1 dispatches them to a list of callbacks
public final class PageChangeCallbackDispatcher extends j_2 {
    public final int type;
    /**
     * Holds a GcmStreamCipher for type 0 and a List of j_2 for type 1. Each method's cast relies
     * on type matching what was stored.
     */
    public final Object callbacks;

    public PageChangeCallbackDispatcher(GcmStreamCipher streamCipher) {
        this.type = 0;
        this.callbacks = streamCipher;
    }

    @Override
    public final void a(int position) {
        switch (this.type) {
            case 0:
                ((GcmStreamCipher) this.callbacks).updateSelectedItem(false);
                break;
            default:
                // Iteration runs over the live list, so a callback that adds or removes entries
                // mid-dispatch makes the iterator throw ConcurrentModificationException. That is
                // rethrown as IllegalStateException with the cause attached.
                try {
                    Iterator it = ((List) this.callbacks).iterator();
                    while (it.hasNext()) {
                        ((j_2) it.next()).a(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void b(int i, float f, int i2) {
        // Only type 1 handles b; for type 0 no case matches, so scroll progress never reaches the
        // updater, which also ignores non-idle states.
        switch (this.type) {
            case 1:
                try {
                    Iterator it = ((List) this.callbacks).iterator();
                    while (it.hasNext()) {
                        ((j_2) it.next()).b(i, f, i2);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override
    public final void c(int position) {
        switch (this.type) {
            case 0:
                ((GcmStreamCipher) this.callbacks).updateSelectedItem(false);
                break;
            default:
                try {
                    Iterator it = ((List) this.callbacks).iterator();
                    while (it.hasNext()) {
                        ((j_2) it.next()).c(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    /**
     * Capacity 3 is only an initial size; the list grows as callbacks are added.
     */
    public PageChangeCallbackDispatcher() {
        this.type = 1;
        this.callbacks = new ArrayList(3);
    }
}
