/*
 * Result variant carrying an error value of type ChoiceBase; T serves only as a type marker and is
 * not stored.
 */
package app.result;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import errorbase.ChoiceBase;

/**
 * Ошибка
 */
public final class Failure<T> implements DataResult<T> {

    public final ChoiceBase errorResult;

    /**
     * Stores the error as given; hashCode dereferences it, so callers must pass a non-null value
     * as annotated.
     */
    public Failure(@NonNull ChoiceBase errorResult) {
        this.errorResult = errorResult;
    }

    /** The error, as Kotlin callers read it ({@code result.error}). */
    public final ChoiceBase getError() {
        return errorResult;
    }

    @NonNull
    @Override
    public String toString() {
        return "Failure(" +
                "errorResult=" + errorResult +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failure)) return false;
        // The raw cast ignores T, so a Failure<String> and a Failure<Integer> with equal errors
        // are equal.
        final Failure value = (Failure) other;
        return Intrinsics.areEqual(this.errorResult, value.errorResult);
    }

    @Override
    public int hashCode() {
        return this.errorResult.hashCode();
    }
}
