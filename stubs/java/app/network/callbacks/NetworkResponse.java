package app.network.callbacks;

/**
 * Stand-in for the unpublished analytics events SDK's network response (see README, Stand-ins): the
 * answer to an events upload, which the SDK pairs with the events it sent.
 */
public interface NetworkResponse {
}
