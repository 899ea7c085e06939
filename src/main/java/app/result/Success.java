/*
 * Result variant wrapping a successful value of type T, with value equality on it.
 */
package app.result;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Успешное выполнение
 */
public final class Success<T> implements DataResult<T> {

    public final T value;

    /**
     * Not null-checked; hashCode calls value.hashCode, so the non-null annotation is a
     * precondition.
     */
    public Success(@NonNull T value) {
        this.value = value;
    }

    /** The value, as Kotlin callers read it ({@code result.data}). */
    public final T getData() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "Success(" +
                "value=" + value +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Success)) return false;
        // The raw cast ignores the type argument, so equality depends only on value.equals.
        final Success value = (Success) other;
        return Intrinsics.areEqual(this.value, value.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
