package result;

/** Stand-in (card-acquiring SDK, not served): the 3-D Secure result when the cardholder cancels. */
public final class ResultCanceled {
}
