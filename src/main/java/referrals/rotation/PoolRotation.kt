package referrals.rotation

import pool.PoolEntry

/** Takes an entry out of the bitmap pool; true when the pool held it. */
interface PoolRotation {
    fun removeFromPool(key: PoolEntry?): Boolean
}
