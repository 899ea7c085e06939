package adapteritems

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The adapter's current rows, as the list decorations read them on each layout pass. */
class AdapterItemPredicate(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val adapter: AsyncListDifferDelegationAdapter<*>,
) : () -> List<Any?> {

    override fun invoke(): List<Any?> = adapter.items.orEmpty()
}
