/*
 * Lets a delegate work with a single item instead of the whole list: isForViewType and
 * onBindViewHolder are final, fetch items.get(position) and pass it to matches and bindViewHolder,
 * which subclasses implement along with onCreateViewHolder.
 */
package adapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

/**
 * Вспомогательный класс, который позволяет в лаконичном виде создавать ViewHolder.
 */
public abstract class TypedAdapterDelegate extends AdapterDelegate {
    public TypedAdapterDelegate() {}

    public abstract boolean matches(@NonNull Object item, @NonNull List items, int position);
    public abstract void bindViewHolder(@NonNull Object item, @NonNull ViewHolder holder, @Nullable List payloads);

    @Override
    public final boolean isForViewType(int position, List adapterItems) {
        adapterItems = (List) adapterItems;
        // position must lie within the list; otherwise get throws IndexOutOfBoundsException.
        return this.matches(adapterItems.get(position), adapterItems, position);
    }

    @Override
    public final void onBindViewHolder(List adapterItems, int position, ViewHolder holder, List payloads) {
        this.bindViewHolder(((List) adapterItems).get(position), holder, payloads);
    }
}
