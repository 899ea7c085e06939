package cf

/** Kotlin's collectionSizeOrDefault under the merged name the statement details mapper imports. */
object CollectionHelpers {
    /** The size of [iterable] when it is a collection, else [default] (the capacity of a list built from it). */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
