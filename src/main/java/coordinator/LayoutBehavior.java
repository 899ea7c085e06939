package coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Interaction behavior plugin for a child view of {@link CoordinatorLayout}.
 */
public abstract class LayoutBehavior {

    /**
     * Subclasses named in layout XML are built reflectively by LayoutParams, so they need a public
     * constructor taking a Context and an AttributeSet.
     */
    public LayoutBehavior() {
    }

    public LayoutBehavior(int flags) {
    }

    /**
     * Respond to {@link CoordinatorLayout} touch events before they are dispatched to child views.
     *
     * <p>The default implementation of this method always returns false.
     *
     * @param parent the parent view currently receiving this touch event
     * @param child the child view associated with this Behavior
     * @param ev the MotionEvent describing the touch event being processed
     * @return true if this Behavior would like to intercept and take over the event stream.
     * The default always returns false.
     */
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * Respond to {@link CoordinatorLayout} touch events.
     *
     * <p>The default implementation of this method always returns false.
     *
     * @param parent the parent view currently receiving this touch event
     * @param child the child view associated with this Behavior
     * @param ev the MotionEvent describing the touch event being processed
     * @return true if this Behavior handled this touch event. The default always returns false.
     */
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    /**
     * Determine whether interaction with views behind the given child should be blocked.
     *
     * @param child the child view to test
     * @return true to block the interaction; the default always returns false.
     */
    public boolean isBlockingInteractionBelow(View child) {
        return false;
    }

    /**
     * Determine whether the supplied child view has another specific sibling view as a
     * layout dependency.
     *
     * @param child the child to evaluate
     * @param dependency the dependent view to test
     * @return true if child's layout depends on the proposed dependency's layout,
     * false otherwise
     */
    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    /**
     * Respond to a change in a child's dependent view
     *
     * @param parent the parent CoordinatorLayout
     * @param child the child view to manipulate
     * @param dependency the dependent view that changed
     */
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }


       /**
     * React to a child's dependent view being removed from the CoordinatorLayout
     *
     * @param parent the parent CoordinatorLayout
     * @param child the child view to manipulate
     */
    public void onDependentViewRemoved(CoordinatorLayout parent, View child) {}

    /**
     * Called when the parent CoordinatorLayout is about to measure the given child view.
     *
     * @param parent the parent CoordinatorLayout
     * @param child the child to measure
     * @return true if the Behavior measured the child view, false if the CoordinatorLayout
     *         should perform its default behavior
     */
    public boolean onMeasureChild(CoordinatorLayout parent, View child,
            int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    /**
     * Called when the parent CoordinatorLayout is about to lay out a child view.
     *
     * @param parent the parent CoordinatorLayout
     * @param child child view to lay out
     * @param layoutDirection the resolved layout direction for the CoordinatorLayout, such as
     * {@link View#LAYOUT_DIRECTION_LTR} or {@link View#LAYOUT_DIRECTION_RTL}.
     *
     * @return true if the Behavior performed layout of the child view, false to request
     *         default layout behavior
     */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    /**
     * Restore a state previously produced by {@link #onSaveInstanceState(View)}.
     *
     * @param child child view to restore from
     * @param savedState SavedState to be associated with this view
     */
    public void onRestoreInstanceState(View child, Parcelable savedState) {
        // no-op
    }

    /**
     * Called when the parent CoordinatorLayout needs view to save its state.
     *
     * @param child child view to save
     *
     * @return Parcelable to be associated with the saved state
     */
    public Parcelable onSaveInstanceState(View child) {
        // Returns the shared empty marker instead of null when there is nothing to save.
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * The default reports no custom dodge rect and leaves rect untouched.
     */
    public boolean getInsetDodgeRect(View child, Rect rect) {
        return false;
    }

    /**
     * LayoutParams calls this from setBehavior and from its inflating constructor once this
     * behavior is installed.
     */
    public void onAttachedToLayoutParams(LayoutParams params) {}

    /**
     * LayoutParams.setBehavior calls this just before a different behavior replaces this one.
     */
    public void onDetachedFromLayoutParams() {}

    /**
     * consumed holds x at index 0 and y at index 1; the default consumes nothing.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
            int dx, int dy, int[] consumed, int type) {}

    /**
     * Adds the unconsumed scroll distances to {@code consumed}.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Values are added, not assigned, so amounts from earlier handlers accumulate. Example:
        // dyUnconsumed 30 onto a consumed[1] of 10 gives 40. consumed must have at least two
        // elements.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child,
            Rect rectangle, boolean immediate) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
            View directTargetChild, int axes, int type) {
        // The default declines every nested scroll, whatever the axes or type.
        return false;
    }

    /**
     * type uses the same codes as LayoutParams.isNestedScrollAccepted: 0 for touch, 1 for
     * non-touch.
     */
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {}

}
