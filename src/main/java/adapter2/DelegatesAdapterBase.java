/*
 * Drives a RecyclerView from a list held by an AsyncListDiffer and hands every per-type job to an
 * AdapterDelegate taken from the AdapterItemList. Lists arrive through submitList, the differ
 * computes the changes and notifies this adapter, and each callback then reads the differ's
 * current list. getItemViewType picks a delegate and returns its key as the view type;
 * onCreateViewHolder and the lifecycle callbacks map that key back to the same delegate, so a key
 * must keep pointing at its delegate while holders of that type exist.
 */
package adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.List;

import androidx.collection.SparseArrayCompat;

public class DelegatesAdapterBase extends RecyclerView.Adapter {

    /**
     * Owns the list that is shown; every position used below indexes into its getCurrentList, so
     * counts and bindings agree with the notifications the differ sends.
     */
    public final AsyncListDiffer differ;
    /**
     * Delegates are keyed by view type in a SparseArrayCompat, and that key is exactly what
     * getItemViewType returns.
     */
    public final AdapterItemList delegates;

    public DelegatesAdapterBase(@NonNull DiffUtil.ItemCallback diffCallback,
                                @NonNull AdapterItemList delegates) {
        // The differ is given this adapter so it can post item range notifications to it after
        // each diff.
        this.differ = new AsyncListDiffer((RecyclerView.Adapter)this,diffCallback);
        this.delegates = delegates;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * Asks the delegates in SparseArrayCompat index order, which is ascending key order, and
     * returns the key of the first one whose isForViewType accepts the position. For example, with
     * delegates at keys 0 and 1 where only key 1 matches the item at position 3, the result is 1.
     * If two delegates match, the lower key wins; if none match, a NullPointerException naming the
     * item is thrown.
     */
    @Override
    public final int getItemViewType(int position) {
        Object items = this.differ.getCurrentList();
        if (items == null) { throw new NullPointerException("Items datasource is null!"); } else {
            SparseArrayCompat delegateArray = this.delegates.delegateArray;

            int count = delegateArray.size();
            for (int i = 0; i < count; i++) {
                AdapterDelegate delegate = (AdapterDelegate)delegateArray.valueAt(i);
                if (delegate.isForViewType(position, (List) items)) { return delegateArray.keyAt(i); }
            }
            String msg;
            if (items instanceof List) { msg = "No AdapterDelegate added that matches item=" + ((List)items).get(position) + " at position=" + position + " in data source"; } else { msg = "No AdapterDelegate added for item at position=" + position + ". items=" + items; }
            throw new NullPointerException(msg);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A bind without payloads forwards null, so delegates get one entry point for both full
        // and partial binds.
        List items = (List)this.differ.getCurrentList();
        this.delegates.onBindViewHolder(items, position, holder, null);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List payloads) {
        // Payloads from a partial change are passed through unchanged.
        List items = (List)this.differ.getCurrentList();
        this.delegates.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the key produced by getItemViewType, so this finds the same delegate that
        // claimed the item; an unknown type or a null holder fails at once with a
        // NullPointerException.
        AdapterDelegate delegate = delegates.getDelegateForViewType(viewType);
        if (delegate != null) {
            ViewHolder holder = delegate.onCreateViewHolder(parent);
            if(holder != null) {
                return holder;
            } else {
                throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType =" + viewType + " is null!");
            }
        } else {
            throw new NullPointerException(h7_2.m("No AdapterDelegate added for ViewType ", viewType));
        }
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
        // Routes by the holder's stored view type; returning false after notifying the delegate
        // tells RecyclerView not to reuse this holder.
        AdapterDelegate delegate = this.delegates.getDelegateForViewType(holder.getItemViewType());
        if (delegate == null) {
            String message = "No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition() + " for viewType = " + holder.getItemViewType();
            throw new NullPointerException(message);
        } else {
            delegate.onFailedToRecycleView(holder);
            return false;
        }
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // Attach, detach and recycle events each resolve the delegate from the holder's view type
        // and throw a NullPointerException when that key has no delegate.
        AdapterDelegate delegate = this.delegates.getDelegateForViewType(holder.getItemViewType());
        if (delegate == null) {
            String message = "No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition() + " for viewType = " + holder.getItemViewType();
            throw new NullPointerException(message);
        } else {
            delegate.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        AdapterDelegate delegate = this.delegates.getDelegateForViewType(holder.getItemViewType());
        if (delegate == null) {
            String message = "No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition() + " for viewType = " + holder.getItemViewType();
            throw new NullPointerException(message);
        } else {
            delegate.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public final void onViewRecycled(@NonNull ViewHolder holder) {
        AdapterDelegate delegate = this.delegates.getDelegateForViewType(holder.getItemViewType());
        if (delegate == null) {
            String message = "No delegate found for " + holder + " for item at position = " + holder.getAdapterPosition() + " for viewType = " + holder.getItemViewType();
            throw new NullPointerException(message);
        } else {
            delegate.onViewRecycled(holder);
        }
    }

    /**
     * Passing null clears the list; the diff runs off the main thread and the adapter is notified
     * only when it completes.
     */
    public final void submitList(@Nullable List items) {
        this.differ.submitList(items, null);
    }

    /**
     * commitCallback runs once the submitted list has become the current list, after the diff
     * results are dispatched.
     */
    public final void submitListAndRun(@Nullable List items, @Nullable Runnable commitCallback) {
        this.differ.submitList(items, commitCallback);
    }

    /**
     * Wraps the given delegates in a new AdapterItemList, which decides the key each one gets.
     */
    public DelegatesAdapterBase(@NonNull DiffUtil.ItemCallback diffCallback,
                                @NonNull AdapterDelegate... delegates) {
        this.differ = new AsyncListDiffer((RecyclerView.Adapter)this,diffCallback);
        this.delegates = new AdapterItemList(delegates);
    }
}
