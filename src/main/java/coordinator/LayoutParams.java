/*
 * Holds per-child layout settings for a CoordinatorLayout: gravity, anchor, keyline, inset edges,
 * the attached LayoutBehavior, and working state such as the insets rect and nested-scroll
 * acceptance flags. The attribute-set constructor reads these from the coordinatorLayoutLayout
 * styleable. When a behavior class name is given, it builds that behavior by reflection and caches
 * constructors per thread by name. Both that constructor and setBehavior call
 * onAttachedToLayoutParams on the new behavior, and setBehavior also detaches the old one.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.LayoutStyleables;

import text.StringConcat;

/**
 * Parameters describing the desired layout for a child of a {@link CoordinatorLayout}.
 */
public final class LayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * A {@link LayoutBehavior} that the child view should obey.
     */
    public LayoutBehavior behavior;

    public int gravity = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;
    /**
     * -1 is also the value read from attributes when no keyline is given.
     */
    public int keyline = -1;
    public View anchorView;
    /**
     * View.NO_ID means the child has no anchor.
     */
    public int anchorId = View.NO_ID;
    public View anchorDirectChild;
    public int insetEdge = Gravity.NO_GRAVITY;
    public int dodgeInsetEdges = Gravity.NO_GRAVITY;
    public int insetOffsetX;
    public int insetOffsetY;

    public final Rect insetsRect = new Rect();

    /**
     * Becomes true once a behavior is set explicitly, or once the behavior attribute is present,
     * even if it names nothing.
     */
    public boolean behaviorResolved = false;
    public boolean didBlockInteraction;
    public boolean didChangeAfterNestedScroll;
    public boolean acceptedNestedScrollTouch;
    public boolean acceptedNestedScrollNonTouch;

    // type 0 is a touch scroll, type 1 a non-touch scroll
    public boolean isNestedScrollAccepted(final int type) {
        switch (type) {
            case 0:
                return acceptedNestedScrollTouch;
            case 1:
                return acceptedNestedScrollNonTouch;
        }
        // Any type other than 0 or 1 counts as not accepted.
        return false;
    }

    /**
     * Set the behavior for this child.
     * @param behavior The {@link LayoutBehavior} that should be responsible for
     * the child.
     */
    public void setBehavior(final LayoutBehavior behavior) {
        final LayoutBehavior previousBehavior = this.behavior;
        // Setting the same instance again is a no-op, so the behavior gets no second attach
        // callback.
        if (previousBehavior != behavior) {
            if (previousBehavior != null) {
                previousBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // Passing null still marks the behavior as resolved, after detaching the old one.
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public LayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The integer indices below are positions in LayoutStyleables.coordinatorLayoutLayout. The
        // array must be recycled, which happens after the behavior is parsed.
        final TypedArray a = context.obtainStyledAttributes(attrs, LayoutStyleables.coordinatorLayoutLayout);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, View.NO_ID);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        insetEdge = a.getInt(5, 0);
        dodgeInsetEdges = a.getInt(4, 0);

        // An empty behavior string still counts as present and yields a null behavior.
        behaviorResolved = a.hasValue(3);
        if (behaviorResolved) {
            String name = a.getString(3);
            LayoutBehavior parsed;
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // With package "p.q", ".Foo" becomes "p.q.Foo". A bare "Foo" becomes "w.Foo" when
                // the widget package is "w". A name that already contains a dot is used unchanged.
                if (name.startsWith(".")) {
                    // Relative to the app package
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // No package given: use the widget package, if there is one
                    final String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // The per-thread map from class name to constructor avoids repeating the
                    // Class.forName and getConstructor lookups for each inflated child.
                    final ThreadLocal constructorsCache = CoordinatorLayout.sConstructors;
                    Map constructors = (Map) constructorsCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorsCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        // The class must expose a constructor matching CONSTRUCTOR_PARAMS, and
                        // newInstance calls it with the context and attribute set.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    parsed = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure inside the try, including a missing class, a missing constructor
                    // or an instance that is not a LayoutBehavior, is rethrown with the class
                    // name.
                    throw new RuntimeException(StringConcat.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = parsed;
        }
        a.recycle();

        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Both width and height default to WRAP_CONTENT.
     */
    public LayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    /**
     * The copying constructors copy only what the superclass copies; the fields declared here keep
     * their defaults.
     */
    public LayoutParams(final LayoutParams p) {
        super(p);
    }

    public LayoutParams(final ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public LayoutParams(final ViewGroup.LayoutParams p) {
        super(p);
    }
}
