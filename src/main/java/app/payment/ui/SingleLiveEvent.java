package app.payment.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import collection.SmallSet;
import kotlin.jvm.internal.Intrinsics;
import types.ErrorType;

import java.util.Iterator;

/**
 * LiveData whose observers each get a newly set value at most once, not the stored one replayed.
 */
public final class SingleLiveEvent extends k0_2 {

    public final SmallSet observers = new SmallSet(0);

    @Override
    public final void e(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        // Registers the wrapper, so removal must look the wrapper up by the original observer.
        super.e(owner, pendingObserver);
    }

    @Override
    public final void f(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        PendingObserver pendingObserver = new PendingObserver(observer);
        this.observers.add(pendingObserver);
        super.f(pendingObserver);
    }

    @Override
    public final void i(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        SmallSet observers = this.observers;
        // Handles being given either the wrapper itself or the original observer.
        if (ErrorType.asMutableCollection(observers).remove(observer)) {
            super.i(observer);
            return;
        }
        Iterator it = observers.iterator();
        while (it.hasNext()) {
            PendingObserver pendingObserver = (PendingObserver) it.next();
            if (Intrinsics.areEqual(pendingObserver.observer, observer)) {
                // Only the first wrapper around this observer is removed; later duplicates stay
                // registered.
                it.remove();
                super.i(pendingObserver);
                return;
            }
        }
    }

    @Override
    public final void j(Object value) {
        // Every wrapper is marked pending before the value is set so each delivers it once.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((PendingObserver) it.next()).pending = true;
        }
        super.j(value);
    }
}
