/*
 * Error case that wraps an ApiErrorModel, with equality and hashing on that model and a toString
 * printed as Api(...).
 */
package app.error;

import errorbase.ChoiceBase;

import models.ApiErrorModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError extends ChoiceBase {
    public final ApiErrorModel error;

    public ApiError(ApiErrorModel error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) other;
        // Equal only to another ApiError that holds an equal model.
        return Intrinsics.areEqual(this.error, apiError.error);
    }

    public final int hashCode() {
        // Uses the model's hash directly, so hashCode requires a non-null error.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Api(error=" + this.error + ')';
    }
}
