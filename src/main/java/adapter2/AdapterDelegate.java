/*
 * Defines the contract for one item type in a delegating adapter: decide whether a position
 * belongs to it, create its ViewHolder, and bind the item. The four lifecycle hooks do nothing
 * unless a subclass overrides them.
 */
package adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

/**
 * Делегат, который создаёт и привязывает ViewHolder для своего типа элементов.
 */
public abstract class AdapterDelegate {
    public abstract ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);
    public abstract boolean isForViewType(int position, @NonNull List items);
    /**
     * payloads is nullable; a null value is passed when a full bind is requested rather than a
     * partial one.
     */
    public abstract void onBindViewHolder(@NonNull List items, int position, @NonNull ViewHolder holder, @Nullable List payloads);
    public void onViewRecycled(@NonNull ViewHolder viewHolder) {}
    public void onFailedToRecycleView(@NonNull ViewHolder viewHolder) {}
    public void onViewDetachedFromWindow(@NonNull ViewHolder viewHolder) {}
    public void onViewAttachedToWindow(@NonNull ViewHolder viewHolder) {}
}
