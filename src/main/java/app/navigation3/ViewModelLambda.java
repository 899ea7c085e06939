/*
 * A zero-argument function wrapping a provider, whose kind decides what is returned. Kinds 3, 24
 * and 26 call the provider only for its effect and discard its result: kind 3 returns Unit, and
 * kinds 24 and 26 return Boolean.FALSE. Every other kind, including values outside 0 to 28,
 * returns the provider's result cast to u1_2 through resolveStore. Every branch invokes the
 * provider exactly once per call, so each invoke repeats the provider's work.
 */
package app.navigation3;

import androidx.lifecycle.u1_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelLambda extends Lambda implements Function0 {
    /**
     * Set once in the constructor. Only the values 3, 24 and 26 change the outcome of invoke.
     */
    public final int kind;

    /**
     * Called once in every branch of invoke. Its return type must suit the kind, since the cast in
     * resolveStore depends on it.
     */
    public final Function0 provider;

    public ViewModelLambda(int i, Function0 function0) {
        super(0);
        this.kind = i;
        this.provider = function0;
    }

    /**
     * Every branch here does the same thing: it invokes the provider and casts the result. A
     * result of another type throws ClassCastException, while a null result passes the cast and is
     * returned as null.
     */
    public final u1_2 resolveStore() {
        switch (this.kind) {
            case 0:
                return (u1_2) this.provider.invoke();
            case 1:
                return (u1_2) this.provider.invoke();
            case 2:
                return (u1_2) this.provider.invoke();
            case 4:
                return (u1_2) this.provider.invoke();
            case 5:
                return (u1_2) this.provider.invoke();
            case 6:
                return (u1_2) this.provider.invoke();
            case 7:
                return (u1_2) this.provider.invoke();
            case 8:
                return (u1_2) this.provider.invoke();
            case 9:
                return (u1_2) this.provider.invoke();
            case 10:
                return (u1_2) this.provider.invoke();
            case 11:
                return (u1_2) this.provider.invoke();
            case 12:
                return (u1_2) this.provider.invoke();
            case 13:
                return (u1_2) this.provider.invoke();
            case 14:
                return (u1_2) this.provider.invoke();
            case 15:
                return (u1_2) this.provider.invoke();
            case 16:
                return (u1_2) this.provider.invoke();
            case 17:
                return (u1_2) this.provider.invoke();
            case 18:
                return (u1_2) this.provider.invoke();
            case 19:
                return (u1_2) this.provider.invoke();
            case 20:
                return (u1_2) this.provider.invoke();
            case 21:
                return (u1_2) this.provider.invoke();
            case 22:
                return (u1_2) this.provider.invoke();
            case 23:
                return (u1_2) this.provider.invoke();
            case 25:
                return (u1_2) this.provider.invoke();
            case 27:
                return (u1_2) this.provider.invoke();
            case 28:
                return (u1_2) this.provider.invoke();
            default:
                return (u1_2) this.provider.invoke();
        }
    }

    @Override // nf.Function0
    public final Object invoke() {
        // Example: kind 24 returns false whatever the provider yields, while kind 5 returns the
        // provider's u1_2 object.
        switch (this.kind) {
            case 0:
                return resolveStore();
            case 1:
                return resolveStore();
            case 2:
                return resolveStore();
            case 3:
                // The provider's result is dropped, and Unit is returned so callers get the usual
                // value of a Function0 with no result.
                this.provider.invoke();
                return Unit.INSTANCE;
            case 4:
                return resolveStore();
            case 5:
                return resolveStore();
            case 6:
                return resolveStore();
            case 7:
                return resolveStore();
            case 8:
                return resolveStore();
            case 9:
                return resolveStore();
            case 10:
                return resolveStore();
            case 11:
                return resolveStore();
            case 12:
                return resolveStore();
            case 13:
                return resolveStore();
            case 14:
                return resolveStore();
            case 15:
                return resolveStore();
            case 16:
                return resolveStore();
            case 17:
                return resolveStore();
            case 18:
                return resolveStore();
            case 19:
                return resolveStore();
            case 20:
                return resolveStore();
            case 21:
                return resolveStore();
            case 22:
                return resolveStore();
            case 23:
                return resolveStore();
            case 24:
                // The provider runs for its effect, but this kind always yields false.
                this.provider.invoke();
                return Boolean.FALSE;
            case 25:
                return resolveStore();
            case 26:
                this.provider.invoke();
                return Boolean.FALSE;
            case 27:
                return resolveStore();
            case 28:
                return resolveStore();
            default:
                // Kinds not listed, such as -1 or 29, also reach resolveStore, whose default
                // branch performs the same cast.
                return resolveStore();
        }
    }
}
