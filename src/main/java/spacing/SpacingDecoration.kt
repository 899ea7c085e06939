package spacing

import app.ui.decoration.OffsetDecoration

/** The gap under each row of a list, in pixels by the row's position (OffsetDecoration kind 0). */
@Suppress("FunctionName")
fun SpacingDecoration(size: (Int) -> Int) = OffsetDecoration(0, size)
