/*
 * Zero-argument supplier that calls a wrapped factory and casts the result to u1_2. The classId is
 * kept and switched on in both methods, but every branch, including default, makes the same call,
 * so the id never changes the result. Each invoke calls the factory again. Nothing is cached here,
 * so any reuse of the returned object depends on the factory.
 */
package statements.presentation;

import androidx.lifecycle.u1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Selects a branch in createStore and in invoke. Ids 0 through 21 have their own cases and all
     * others use default, with the same outcome either way.
     */
    public final int classId;
    /**
     * Called once per invoke, and its return type decides whether the cast in createStore
     * succeeds.
     */
    public final Function0 factory;

    public ViewModelStoreProvider(int i, Function0 function0) {
        super(0);
        this.classId = i;
        this.factory = function0;
    }

    /**
     * The cast throws ClassCastException if the factory returns something that is not a u1_2. A
     * null result passes the cast and is returned as null.
     */
    public final u1_2 createStore() {
        int i = this.classId;
        Function0 function0 = this.factory;
        switch (i) {
            case 0:
                return (u1_2) function0.invoke();
            case 1:
                return (u1_2) function0.invoke();
            case 2:
                return (u1_2) function0.invoke();
            case 3:
                return (u1_2) function0.invoke();
            case 4:
                return (u1_2) function0.invoke();
            case 5:
                return (u1_2) function0.invoke();
            case 6:
                return (u1_2) function0.invoke();
            case 7:
                return (u1_2) function0.invoke();
            case 8:
                return (u1_2) function0.invoke();
            case 9:
                return (u1_2) function0.invoke();
            case 10:
                return (u1_2) function0.invoke();
            case 11:
                return (u1_2) function0.invoke();
            case 12:
                return (u1_2) function0.invoke();
            case 13:
                return (u1_2) function0.invoke();
            case 14:
                return (u1_2) function0.invoke();
            case 15:
                return (u1_2) function0.invoke();
            case 16:
                return (u1_2) function0.invoke();
            case 17:
                return (u1_2) function0.invoke();
            case 18:
                return (u1_2) function0.invoke();
            case 19:
                return (u1_2) function0.invoke();
            case 20:
                return (u1_2) function0.invoke();
            case 21:
                return (u1_2) function0.invoke();
            default:
                return (u1_2) function0.invoke();
        }
    }

    @Override
    public final Object invoke() {
        // Returns whatever createStore gives, typed as Object to satisfy Function0. For id 7 or id
        // 99 the path is the same single factory call.
        switch (this.classId) {
            case 0:
                return createStore();
            case 1:
                return createStore();
            case 2:
                return createStore();
            case 3:
                return createStore();
            case 4:
                return createStore();
            case 5:
                return createStore();
            case 6:
                return createStore();
            case 7:
                return createStore();
            case 8:
                return createStore();
            case 9:
                return createStore();
            case 10:
                return createStore();
            case 11:
                return createStore();
            case 12:
                return createStore();
            case 13:
                return createStore();
            case 14:
                return createStore();
            case 15:
                return createStore();
            case 16:
                return createStore();
            case 17:
                return createStore();
            case 18:
                return createStore();
            case 19:
                return createStore();
            case 20:
                return createStore();
            case 21:
                return createStore();
            default:
                return createStore();
        }
    }
}
