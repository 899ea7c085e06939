/*
 * A MutableLiveData that delivers each set value once to each observer and does not replay it when
 * an observer registers. Every registration wraps the observer in a PendingObserver kept in
 * observers. setValue marks all wrappers pending before it delivers the value, and each wrapper
 * forwards only while pending, then clears its flag.
 */
package app.payment.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.ArraySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.Iterator;

public final class SingleLiveEvent extends MutableLiveData {

    public final ArraySet observers = new ArraySet(0);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        // The wrapper is registered, not the caller's observer, and its pending flag starts false,
        // so a value already held when observing begins is dropped.
        super.observe(owner, pendingObserver);
    }

    @Override
    public final void observeForever(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        super.observeForever(pendingObserver);
    }

    @Override
    public final void removeObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        ArraySet observers = this.observers;
        // Removal accepts either the wrapper or the caller's own observer. With the caller's
        // observer, the first wrapper holding it is removed, so an observer added twice needs two
        // calls.
        if (TypeIntrinsics.asMutableCollection(observers).remove(observer)) {
            super.removeObserver(observer);
            return;
        }
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            PendingObserver pendingObserver = (PendingObserver) it.next();
            if (Intrinsics.areEqual(pendingObserver.observer, observer)) {
                it.remove();
                super.removeObserver(pendingObserver);
                return;
            }
        }
    }

    @Override
    public final void setValue(Object value) {
        // Flags are set before super.setValue dispatches, so each registered wrapper forwards this
        // one value exactly once.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((PendingObserver) it.next()).pending = true;
        }
        super.setValue(value);
    }
}
