package callbacks;

/** Told when a 3-D Secure transaction's time is up. */
public interface TimeoutCallback {
    void onTimeout();
}
