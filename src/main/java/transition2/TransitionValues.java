/*
 * Per-view holder of captured transition data: a map of named values, the view they belong to, and
 * the transitions that recorded them. Equality and hashing use only the view and the map.
 */
package transition2;

import android.view.View;

import unnamed.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    /**
     * Filled by the TransitionSet capture methods with each child that recorded values for this
     * view.
     */
    public final ArrayList targetedTransitions;
    public final HashMap values;
    public final View view;

    public TransitionValues(View view) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        this.targetedTransitions = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues)object;
        // Equality needs the same view instance and equal value maps; targetedTransitions is
        // ignored here and in hashCode.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode() * 31 + this.values.hashCode();
    }
    
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TransitionValues@");
        stringBuilder.append(Integer.toHexString(this.hashCode()));
        stringBuilder.append(":\n");
        // The output lists the hex hash code, then the view, then one indented line for each key
        // and its value.
        StringBuilder viewBuilder = StringHelper.newBuilderTwoStrings(stringBuilder.toString(), "    view = ");
        viewBuilder.append(this.view);
        viewBuilder.append("\n");
        String string = StringHelper.concatPair(viewBuilder.toString(), "    values:");
        HashMap hashMap = this.values;
        for (String object : (Set<String>) hashMap.keySet()) {
            string = string + "    " + object + ": " + hashMap.get(object) + "\n";
        }
        return string;
    }
}
