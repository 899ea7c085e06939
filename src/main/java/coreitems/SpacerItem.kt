package coreitems

/** An empty row of the given height in pixels. */
data class SpacerItem(val height: Int)
