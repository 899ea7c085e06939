package pool

/** A key of an entry in the bitmap pool. */
interface PoolEntry
