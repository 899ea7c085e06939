/*
 * Adapts a bound four-argument Kotlin function reference so that callers can pass a target, a
 * name, a value and an optional hasher, and have a hashed parameter written through one of several
 * receiver types. The integer kind, fixed at construction, chooses both the owner class reported
 * to the Kotlin reference machinery and the branch that casts the bound receiver and forwards the
 * call. The untyped invoke from Function4 casts its arguments and hands them to the typed invoke.
 * The typed invoke rejects a null name, then either hashes and writes inline or delegates to a
 * static putHashedParam on the receiver's class.
 */
package app.taltanex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import lc0.HashedStringParamSetter;

import mc0.HashedStringParamMapper;

import nc0.HashedParamSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import oc0.HashedParamStore;

import kotlin.jvm.internal.FunctionReferenceImpl;

import pc0.HashedParamPutter;

import qc0.HashedParamRecorder;

import rc0.HashedParamAppender;

import sc0.HashedParamCollector;

/**
 * One instance stands for one bound reference to an addHashedParam method; the kind field, not a
 * subclass, tells which receiver class it is bound to.
 */
public final class HashedParamFunction extends FunctionReferenceImpl implements Function4 {
    /**
     * Read by ownerClass during construction and by both invoke overloads on every call; the
     * receiver given to the constructor must be an instance of the class this value maps to in the
     * typed invoke, or that call fails with a ClassCastException.
     */
    public final int kind;

    public HashedParamFunction(int kind, Object receiver) {
        // The super call passes arity 4, the bound receiver, the owner class chosen by kind, and
        // the method name and JVM signature, which the Kotlin function-reference base uses to
        // describe this reference. ownerClass is static, so it can run before the field is set.
        super(4, receiver, ownerClass(kind), "addHashedParam", "addHashedParam(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = kind;
    }

    // Class that declares the referenced addHashedParam for each kind
    private static Class<?> ownerClass(int kind) {
        // Several kinds share one owner; for example kind 12 through 19 all give HashedParamStore,
        // and kind 0 has no case of its own and reaches the default below.
        switch (kind) {
            case 1:
                return HashedParamWriter.class;
            case 2:
                return HashedParamWriter.class;
            case 3:
                return HashedStringParamSetter.class;
            case 4:
                return HashedStringParamSetter.class;
            case 5:
                return HashedStringParamMapper.class;
            case 6:
                return HashedStringParamMapper.class;
            case 7:
                return HashedParamSetter.class;
            case 8:
                return HashedParamSetter.class;
            case 9:
                return HashedParamSetter.class;
            case 10:
                return HashedParamSetter.class;
            case 11:
                return HashedParamSetter.class;
            case 12:
                return HashedParamStore.class;
            case 13:
                return HashedParamStore.class;
            case 14:
                return HashedParamStore.class;
            case 15:
                return HashedParamStore.class;
            case 16:
                return HashedParamStore.class;
            case 17:
                return HashedParamStore.class;
            case 18:
                return HashedParamStore.class;
            case 19:
                return HashedParamStore.class;
            case 20:
                return HashedParamPutter.class;
            case 21:
                return HashedParamRecorder.class;
            case 22:
                return HashedParamRecorder.class;
            case 23:
                return HashedParamRecorder.class;
            case 24:
                return HashedParamAppender.class;
            case 25:
                return HashedParamAppender.class;
            case 26:
                return HashedParamAppender.class;
            case 27:
                return HashedParamCollector.class;
            case 28:
                return HashedParamCollector.class;
            case 29:
                return HashedParamCollector.class;
            // Reached by kind 0 and by any value above 29 or below 0, giving HashedParamWriter,
            // which matches the kind 0 branch of the typed invoke.
            default:
                return HashedParamWriter.class;
        }
    }

    /**
     * Entry point used when this object is called as a Function4: the name must be a String and
     * the hasher a Function1 or null, otherwise the cast throws a ClassCastException before any
     * work is done.
     */
    @Override
    public final Object invoke(Object target, Object name, Object value, Object hasher) {
        // The referenced method returns void, so every call reports the shared Unit instance as
        // its result.
        Unit unit = Unit.INSTANCE;
        // Every branch here makes the same call, so kind has no effect at this level; the real
        // per-kind choice happens in the typed overload.
        switch (this.kind) {
            case 0:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 1:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 2:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 3:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 4:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 5:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 6:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 7:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 8:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 9:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 10:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 11:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 12:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 13:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 14:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 15:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 16:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 17:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 18:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 19:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 20:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 21:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 22:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 23:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 24:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 25:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 26:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 27:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            case 28:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
            // Covers 29 and any value outside the listed cases.
            default:
                invoke(target, (String) name, value, (Function1) hasher);
                return unit;
        }
    }

    /**
     * Typed dispatch: each branch checks the name, casts the bound receiver to the class for this
     * kind, and then either runs the hash-and-write steps itself (kinds 3 to 6 and 20) or calls
     * the receiver class's static putHashedParam.
     */
    public final void invoke(Object target, String name, Object value, Function1 hasher) {
        // Starts as null so the inline branches see no hash when the hasher is absent; it is
        // assigned at most once per call since only one branch runs.
        String hashed = null;
        switch (this.kind) {
            case 0:
                // Throws on a null name before the hasher or writer runs, so nothing is written
                // for such a call.
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kinds 0 to 2 go to HashedParamWriter.putHashedParam, which hashes the value and
                // writes only a non-null result, the same rule the inline branches apply.
                HashedParamWriter.putHashedParam((HashedParamWriter) this.receiver, target, name, value, hasher);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamWriter.putHashedParam((HashedParamWriter) this.receiver, target, name, value, hasher);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamWriter.putHashedParam((HashedParamWriter) this.receiver, target, name, value, hasher);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedStringParamSetter hashedStringParamSetter = (HashedStringParamSetter) this.receiver;
                // Calling getClass on a null receiver throws a NullPointerException here, before
                // the hasher is run.
                hashedStringParamSetter.getClass();
                if (hasher != null) {
                    // The hasher's result is cast to String, so a hasher returning any other type
                    // throws a ClassCastException; for example a hasher that maps 42 to "abc"
                    // makes the next step write "abc" under the given name.
                    hashed = (String) hasher.invoke(value);
                }
                // A missing hasher or one that returns null leaves the target untouched and the
                // call returns quietly.
                if (hashed != null) {
                    // The receiver's writer takes the target, the unchanged name and the hashed
                    // string, in that order.
                    hashedStringParamSetter.writer.invoke(target, name, hashed);
                    return;
                }
                return;
            case 4:
                // Same steps as kind 3 through the same receiver class.
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedStringParamSetter hashedStringParamSetter2 = (HashedStringParamSetter) this.receiver;
                hashedStringParamSetter2.getClass();
                if (hasher != null) {
                    hashed = (String) hasher.invoke(value);
                }
                if (hashed != null) {
                    hashedStringParamSetter2.writer.invoke(target, name, hashed);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kinds 5 and 6 repeat the inline steps of kind 3 with a HashedStringParamMapper
                // receiver and its writer.
                HashedStringParamMapper hashedStringParamMapper = (HashedStringParamMapper) this.receiver;
                hashedStringParamMapper.getClass();
                if (hasher != null) {
                    hashed = (String) hasher.invoke(value);
                }
                if (hashed != null) {
                    hashedStringParamMapper.writer.invoke(target, name, hashed);
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedStringParamMapper hashedStringParamMapper2 = (HashedStringParamMapper) this.receiver;
                hashedStringParamMapper2.getClass();
                if (hasher != null) {
                    hashed = (String) hasher.invoke(value);
                }
                if (hashed != null) {
                    hashedStringParamMapper2.writer.invoke(target, name, hashed);
                    return;
                }
                return;
            case 7:
                // Kinds 7 to 11 share one delegation to HashedParamSetter.putHashedParam with the
                // receiver cast to that class.
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamSetter.putHashedParam((HashedParamSetter) this.receiver, target, name, value, hasher);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamSetter.putHashedParam((HashedParamSetter) this.receiver, target, name, value, hasher);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamSetter.putHashedParam((HashedParamSetter) this.receiver, target, name, value, hasher);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamSetter.putHashedParam((HashedParamSetter) this.receiver, target, name, value, hasher);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamSetter.putHashedParam((HashedParamSetter) this.receiver, target, name, value, hasher);
                return;
            case 12:
                // Kinds 12 to 19 all delegate to HashedParamStore.putHashedParam.
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamStore.putHashedParam((HashedParamStore) this.receiver, target, name, value, hasher);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kind 20 is the only HashedParamPutter kind and handles hashing inline, like
                // kinds 3 to 6.
                HashedParamPutter hashedParamPutter = (HashedParamPutter) this.receiver;
                hashedParamPutter.getClass();
                if (hasher != null) {
                    hashed = (String) hasher.invoke(value);
                }
                if (hashed != null) {
                    hashedParamPutter.writer.invoke(target, name, hashed);
                    return;
                }
                return;
            case 21:
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kinds 21 to 23 delegate to HashedParamRecorder.putHashedParam.
                HashedParamRecorder.putHashedParam((HashedParamRecorder) this.receiver, target, name, value, hasher);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamRecorder.putHashedParam((HashedParamRecorder) this.receiver, target, name, value, hasher);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamRecorder.putHashedParam((HashedParamRecorder) this.receiver, target, name, value, hasher);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kinds 24 to 26 delegate to HashedParamAppender.putHashedParam.
                HashedParamAppender.putHashedParam((HashedParamAppender) this.receiver, target, name, value, hasher);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamAppender.putHashedParam((HashedParamAppender) this.receiver, target, name, value, hasher);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamAppender.putHashedParam((HashedParamAppender) this.receiver, target, name, value, hasher);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(name, "p1");
                // Kinds 27 and 28 delegate to HashedParamCollector.putHashedParam.
                HashedParamCollector.putHashedParam((HashedParamCollector) this.receiver, target, name, value, hasher);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamCollector.putHashedParam((HashedParamCollector) this.receiver, target, name, value, hasher);
                return;
            default:
                // Covers kind 29 and any other value not listed, so the receiver must then be a
                // HashedParamCollector even though ownerClass reports HashedParamWriter for values
                // above 29.
                Intrinsics.checkNotNullParameter(name, "p1");
                HashedParamCollector.putHashedParam((HashedParamCollector) this.receiver, target, name, value, hasher);
                return;
        }
    }
}
