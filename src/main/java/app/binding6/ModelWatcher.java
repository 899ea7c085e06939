/*
 * Keeps a tree of watchers that push changed model values into setters. update picks at most one
 * child whose Class key matches the new model, updates that child and clears the rest, then runs
 * each binding. A setter fires on the first model after construction or clear, and after that only
 * when the binding's differ reports the old and new extracted values as different. clear drops the
 * stored model down the whole tree, so the next update pushes every value again.
 */
package app.binding6;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelWatcher {
    /**
     * PropertyBinding items applied to every model this watcher receives.
     */
    public final List bindings;
    /**
     * Maps Class keys to child watchers; a child handles models that are instances of its key.
     */
    public final Map children;
    public Object model;

    public ModelWatcher(List bindings, HashMap children) {
        this.bindings = bindings;
        this.children = children;
    }

    public final void clear() {
        this.model = null;
        Iterator it = this.children.values().iterator();
        while (it.hasNext()) {
            ((ModelWatcher) it.next()).clear();
        }
    }

    public final void update(Object newModel) {
        Object matchedType;
        Intrinsics.checkNotNullParameter(newModel, "newModel");
        Map map = this.children;
        Iterator it = map.keySet().iterator();
        while (true) {
            // Picks the first key, in map iteration order, that the model is an instance of; if
            // several keys match, that order decides the winner.
            if (!it.hasNext()) {
                matchedType = null;
                break;
            }
            Object next = it.next();
            if (((Class) next).isInstance(newModel)) {
                matchedType = next;
                break;
            }
        }
        Object child = map.get((Class) matchedType);
        ModelWatcher modelWatcher = child instanceof ModelWatcher ? (ModelWatcher) child : null;
        if (modelWatcher != null) {
            modelWatcher.update(newModel);
        }
        for (ModelWatcher otherWatcher : (Collection<ModelWatcher>) map.values()) {
            // Clearing the non-matching children makes them push all values again when their type
            // next arrives.
            if (otherWatcher != modelWatcher) {
                otherWatcher.clear();
            }
        }
        Object oldModel = this.model;
        for (PropertyBinding propertyBinding : (List<PropertyBinding>) this.bindings) {
            Object value = propertyBinding.valueGetter.invoke(newModel);
            // The getter runs on the old model again rather than reusing a stored value. Example:
            // old and new titles both A give the differ (A, A); NotEqualsPredicate returns false
            // and the setter is skipped.
            if (oldModel == null || ((Boolean) propertyBinding.differ.invoke(propertyBinding.valueGetter.invoke(oldModel), value)).booleanValue()) {
                propertyBinding.valueSetter.invoke(value);
            }
        }
        // Stored last, so a setter that throws leaves the previous model in place.
        this.model = newModel;
    }

    // The screens call the same update under these names.
    public final void submit(Object newModel) {
        update(newModel);
    }

    public final void watch(Object newModel) {
        update(newModel);
    }

    public final void render(Object newModel) {
        update(newModel);
    }

    public final void setModel(Object newModel) {
        update(newModel);
    }

    public final void b(Object newModel) {
        update(newModel);
    }

    public final void notify(Object newModel) {
        update(newModel);
    }

    public final void invoke(Object newModel) {
        update(newModel);
    }

    public final void dispatch(Object newModel) {
        update(newModel);
    }

    public final void notifyModelChanged(Object newModel) {
        update(newModel);
    }

    public final void updateControls(Object newModel) {
        update(newModel);
    }

    public final void watchModel(Object newModel) {
        update(newModel);
    }

    public final void notifyChanged(Object newModel) {
        update(newModel);
    }
}
