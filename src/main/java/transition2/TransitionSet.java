/*
 * Composite transition that groups child transitions and forwards settings and lifecycle calls to
 * each of them. Children play either all at once or one after another, as chosen by setOrdering.
 * changeFlags records which settings were applied to the set (1 interpolator, 2 changed, 4 path
 * motion, 8 propagation), so addTransition can replay them on children added later; duration is
 * replayed whenever it is not negative. play attaches a shared TransitionSetListener to every
 * child, and that listener counts finished children down through pendingChildCount and ends the
 * set at zero.
 */
package transition2;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.h7_2;

import image.processing.ImageProxyConverter;
import valuemaps.RequestBuilder;
import unnamed.StringHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {
    public boolean playTogether;
    public int changeFlags;
    /**
     * Number of children still running in the current play; set by play and decremented by
     * TransitionSetListener.
     */
    public int pendingChildCount;
    /**
     * Makes startTransitions run only once per play, on the first child start.
     */
    public boolean started;
    public ArrayList transitions = new ArrayList();

    public TransitionSet() {
        // Children play together unless setOrdering(1) switches them to sequential order.
        this.playTogether = true;
        this.started = false;
        this.changeFlags = 0;
    }


    @Override
    public final void setDuration(long duration) {
        // Delegates to applyDuration, which also pushes a non-negative duration to the current
        // children.
        applyDuration(duration);
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        applyInterpolator(interpolator);
    }

    @Override
    public final void setPathMotion(ImageProxyConverter imageProxyConverter) {
        super.setPathMotion(imageProxyConverter);
        // Bit 4 records the path motion so that addTransition also passes it to children added
        // later.
        changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); ++i) {
                ((Transition)this.transitions.get(i)).setPathMotion(imageProxyConverter);
            }
        }
    }

    @Override
    public final void setPropagation(c_2 propagation) {
        this.propagation = propagation;
        // Bit 8 lets addTransition replay the propagation on children added later.
        changeFlags |= 8;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).setPropagation(propagation);
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the set's own delay is stored here; it reaches the children when createAnimators
        // adds it to their delays.
        this.startDelay = startDelay;
    }


    @Override
    public final void addListener(TransitionListener transitionListener) {
        super.addListener(transitionListener);
    }

    @Override
    public final void addTarget(View view) {
        // The view is added as a target on every child as well as on the set itself, whose filter
        // is checked first during value capture.
        for (int i = 0; i < this.transitions.size(); ++i) {
            ((Transition)this.transitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    /**
     * Adds a child, makes this set its parent and copies any duration or flagged settings already
     * applied, so setters called before or after addTransition reach the child either way.
     */
    public final void addTransition(Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long l = this.duration;
        // A negative duration is not copied; with a set duration of -1, the child keeps its own
        // value.
        if (l >= 0L) {
            transition.setDuration(l);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.markChanged();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setPropagation(this.propagation);
        }
    }

    public final void applyDuration(long l) {
        this.duration = l;
        // The duration is always stored on the set, but only values of 0 or more reach the
        // children.
        if (l >= 0L) {
            int n;
            if (this.transitions == null) {
                return;
            }
            int n2 = this.transitions.size();
            for (n = 0; n < n2; ++n) {
                ((Transition)this.transitions.get(n)).setDuration(l);
            }
        }
    }

    public final void applyInterpolator(TimeInterpolator timeInterpolator) {
        // Bit 1 records the interpolator so that addTransition passes it to children added later.
        this.changeFlags |= 1;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); ++i) {
                ((Transition)this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void cancel() {
        super.cancel();
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        // The set's own target filter is checked first. Then each child whose filter accepts the
        // view records its end values and is added to the view's targetedTransitions list.
        if (!isValidTarget(transitionValues.view)) {
            return;
        }
        Iterator iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            Transition transition = (Transition)iterator.next();
            if (!transition.isValidTarget(transitionValues.view)) continue;
            transition.captureEndValues(transitionValues);
            transitionValues.targetedTransitions.add(transition);
        }
    }

    @Override
    public final void capturePropagationValues(TransitionValues transitionValues) {
        // Propagation values are gathered from every child without the target checks used for
        // start and end values.
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).capturePropagationValues(transitionValues);
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        if (!isValidTarget(transitionValues.view)) {
            return;
        }
        Iterator iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            Transition transition = (Transition)iterator.next();
            if (!transition.isValidTarget(transitionValues.view)) continue;
            transition.captureStartValues(transitionValues);
            transitionValues.targetedTransitions.add(transition);
        }
    }

    @Override
    public final Transition clone() {
        // Every child is cloned and reparented to the new set, and the new set gets its own list,
        // so adding or removing children on the copy leaves the original's list unchanged.
        TransitionSet transitionSet = (TransitionSet)super.clone();
        transitionSet.transitions = new ArrayList();
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            Transition transition = ((Transition)this.transitions.get(i)).clone();
            transitionSet.transitions.add(transition);
            transition.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, RequestBuilder requestBuilder, RequestBuilder requestBuilder2, ArrayList arrayList, ArrayList arrayList2) {
        // The set's start delay is added to each child's own delay: to every child when playing
        // together, and only to the first child when sequential. For example, a set delay of 100
        // with child delays of 50 and 0 gives 150 and 100. Each call writes the sum back into the
        // child.
        long l = this.startDelay;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            Transition transition = (Transition)this.transitions.get(i);
            if (l > 0L && (this.playTogether || i == 0)) {
                long l2 = transition.startDelay;
                if (l2 > 0L) {
                    transition.setStartDelay(l2 + l);
                } else {
                    transition.setStartDelay(l);
                }
            }
            transition.createAnimators(viewGroup, requestBuilder, requestBuilder2, arrayList, arrayList2);
        }
    }

    @Override
    public final void markChanged() {
        // Bit 2 makes addTransition call markChanged on children added later.
        this.changeFlags |= 2;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).markChanged();
        }
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).pause(view);
        }
    }

    @Override
    public final void play() {
        // With no children, the set starts and ends right away, so its listeners still see a full
        // start-to-end cycle.
        if (this.transitions.isEmpty()) {
            startTransitions();
            end();
            return;
        }
        TransitionSetListener transitionSetListener = new TransitionSetListener();
        transitionSetListener.owner = this;
        Iterator iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            Transition transition = (Transition)iterator.next();
            transition.addListener(transitionSetListener);
        }
        // The countdown starts at the child count, and TransitionSetListener ends the set when it
        // reaches zero.
        this.pendingChildCount = this.transitions.size();
        if (!this.playTogether) {
            // Sequential order: each child from index 1 on is linked to its predecessor through a
            // SequentialStartListener, and only the first child is played here.
            for (int i = 1; i < this.transitions.size(); ++i) {
                Transition transition = (Transition)this.transitions.get(i - 1);
                final Transition bTransition = (Transition)this.transitions.get(i);
                transition.addListener(new SequentialStartListener(this, 2, bTransition));
            }
            Transition transition = (Transition)this.transitions.get(0);
            if (transition != null) {
                transition.play();
            }
            return;
        }
        // Together order: every child is played immediately.
        Iterator iterator2 = this.transitions.iterator();
        while (iterator2.hasNext()) {
            ((Transition)iterator2.next()).play();
        }
    }

    @Override
    public final void removeListener(TransitionListener transitionListener) {
        super.removeListener(transitionListener);
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            ((Transition)this.transitions.get(i)).removeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override
    public final void resume(ViewGroup viewGroup) {
        super.resume(viewGroup);
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((Transition)this.transitions.get(i)).resume(viewGroup);
        }
    }

    /**
     * 0 plays children together and 1 plays them in sequence; any other value throws
     * AndroidRuntimeException.
     */
    public final void setOrdering(int n) {
        if (n != 0) {
            if (n != 1) {
                throw new AndroidRuntimeException(h7_2.m("Invalid parameter for TransitionSet ordering: ", n));
            }
            this.playTogether = false;
        } else {
            this.playTogether = true;
        }
    }


    /**
     * Appends each child's description on its own line, indented two spaces more than the set.
     */
    @Override
    public final String toStringWithIndent(String string) {
        String string3 = super.toStringWithIndent(string);
        for (int i = 0; i < this.transitions.size(); ++i) {
            StringBuilder string4 = StringHelper.newBuilderTwoStrings(string3, "\n");
            string4.append(((Transition)this.transitions.get(i)).toStringWithIndent(string + "  "));
            string3 = string4.toString();
        }
        return string3;
    }
}
