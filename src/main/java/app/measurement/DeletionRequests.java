/*
 * Static helpers for measurement deletion requests; createDeletionRequestBuilder constructs a
 * platform DeletionRequest.Builder without returning it.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequests {
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void clearDeletions() {
    }

    public static void cancelDeletions() {
    }
}
