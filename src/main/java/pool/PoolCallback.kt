package pool

/** Told when the bitmap pool evicts an entry (app.cards.PhotoApproveRequestKey implements it). */
interface PoolCallback {
    fun onEntryEvicted(key: PoolEntry?, value: Boolean)
}
