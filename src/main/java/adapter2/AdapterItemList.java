/*
 * Maps integer view types to row delegates. The constructor adds the given delegates in order
 * through add, which picks each view type, and onBindViewHolder finds the delegate by the holder's
 * view type. EMPTY and EMPTY_PAYLOADS are one shared immutable empty list.
 */
package adapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * The delegates of a DelegatesAdapterBase, keyed by the view type each one was given when added.
 */
public class AdapterItemList {
    public static final List EMPTY_PAYLOADS = Collections.emptyList();
    public static final List EMPTY = EMPTY_PAYLOADS;

    public final SparseArrayCompat<AdapterDelegate> delegateArray = new SparseArrayCompat<>();

    public AdapterItemList(AdapterDelegate... delegates) {
        for (AdapterDelegate delegate : delegates) {
            add(delegate);
        }
    }

    /** Adds the delegate under the first free view type, counting from the number of delegates. */
    public AdapterItemList add(@NonNull AdapterDelegate delegate) {
        // Probing upward from the size skips taken keys: with keys 0 and 2, size 2 is taken, so
        // the new delegate gets 3.
        int viewType = delegateArray.size();
        while (delegateArray.get(viewType) != null) {
            viewType++;
        }
        delegateArray.put(viewType, delegate);
        return this;
    }

    @Nullable
    public AdapterDelegate getDelegateForViewType(int viewType) {
        return delegateArray.get(viewType);
    }

    public void onBindViewHolder(@NonNull List items, int position, @NonNull ViewHolder holder, @Nullable List payloads) {
        AdapterDelegate delegate = getDelegateForViewType(holder.getItemViewType());
        // A holder whose view type has no delegate fails here.
        if (delegate == null) {
            throw new NullPointerException("No delegate found for item at position = " + position + " for viewType = " + holder.getItemViewType());
        }
        delegate.onBindViewHolder(items, position, holder, payloads);
    }
}
