package adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.x1_2;

import java.util.List;

/**
 * Делегат, который создаёт и привязывает ViewHolder для своего типа элементов.
 */
public abstract class AdapterDelegate {
    /**
     * Must not return null, because DelegatesAdapterBase throws when it does.
     */
    public abstract x1_2 onCreateViewHolder(@NonNull ViewGroup parent);
    /**
     * Delegates are asked in turn until one returns true, and that delegate's key becomes the view
     * type.
     */
    public abstract boolean isForViewType(int position, @NonNull List items);
    public abstract void onBindViewHolder(@NonNull List items, int position, @NonNull x1_2 holder, @Nullable List payloads);
    /**
     * These lifecycle hooks do nothing by default; override only the ones needed.
     */
    public void onViewRecycled(@NonNull x1_2 viewHolder) {}
    public void onFailedToRecycleView(@NonNull x1_2 viewHolder) {}
    public void onViewDetachedFromWindow(@NonNull x1_2 viewHolder) {}
    public void onViewAttachedToWindow(@NonNull x1_2 viewHolder) {}
}
