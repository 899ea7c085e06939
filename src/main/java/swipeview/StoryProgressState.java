/*
 * Plain mutable holder of index, duration, range, count, flags, text and listener, with no logic
 * of its own.
 */
package swipeview;

import referrals.rotation.SnackbarListener;

public final class StoryProgressState {
    public int currentIndex;
    public long durationMillis;
    public int startIndex;
    public int endIndex;
    public int segmentCount;
    public boolean visible;
    public boolean expanded;
    public String text;
    public SnackbarListener listener;
}
