/*
 * Starts a deferred transition on a view subtree. It records the scene root as pending, pauses
 * transitions already running on that root, clones the requested transition and hands the clone to
 * a listener that reacts to pre-draw and attach-state events. getRunningTransitions supplies a
 * per-thread map from scene root to its running transitions, and that map is held only weakly.
 */
package transition2;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;
import taxi.caspiy.R.ViewIds;
import ui.animation.WeakSceneHolder;
import unnamed.StringHelper;

public abstract class TransitionManager {

    public static final ArrayList sPendingTransitions = new ArrayList();
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal sRunningTransitions = new ThreadLocal();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A root that already has a pending transition is ignored, so a second call made before
        // the listener fires does not stack another transition.
        if (sPendingTransitions.contains(sceneRoot)) {
            return;
        }
        WeakHashMap weakHashMap = WeakSceneHolder.scenes;
        // Roots that have not been laid out yet are skipped entirely and nothing is recorded for
        // them.
        if (!sceneRoot.isLaidOut()) {
            return;
        }
        sPendingTransitions.add(sceneRoot);
        if (transition == null) {
            transition = defaultTransition;
        }
        // The clone carries the state of this run, which leaves the caller's transition object, or
        // the shared default, unchanged for reuse.
        Transition clone = transition.clone();
        ArrayMap transitions = getRunningTransitions();
        ArrayList pendingTransitions = (ArrayList) transitions.getOrDefault(sceneRoot, null);
        if (pendingTransitions != null && pendingTransitions.size() > 0) {
            for (Iterator it = pendingTransitions.iterator(); it.hasNext(); ) {
                Transition transition2 = (Transition) it.next();
                transition2.pause(sceneRoot);
            }
        }
        if (clone != null) {
            clone.playTransition(sceneRoot, true);
        }
        // The root's current-scene tag is exited and then cleared, leaving the root without a
        // recorded scene after the transition begins.
        StringHelper.exitCurrentScene(sceneRoot.getTag(ViewIds.transition_current_scene));
        sceneRoot.setTag(ViewIds.transition_current_scene, null);
        if (clone != null) {
            // One listener object is registered for both attach-state and pre-draw events and
            // carries the clone and the root.
            OnAttachPreDrawListener listener = new OnAttachPreDrawListener();
            listener.transition = clone;
            listener.viewGroup = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Returns this thread's map, or creates and stores a new one when none was set or the weakly
     * held map has been collected.
     */
    public static ArrayMap getRunningTransitions() {
        WeakReference weakReference = (WeakReference) sRunningTransitions.get();
        if (weakReference != null) {
            ArrayMap arrayMap = (ArrayMap) weakReference.get();
            if (arrayMap != null) {
                return arrayMap;
            }
        }
        ArrayMap arrayMap2 = new ArrayMap();
        sRunningTransitions.set(new WeakReference(arrayMap2));
        return arrayMap2;
    }
}
