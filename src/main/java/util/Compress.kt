package util

import utils.Closeables

/** A title as a file name: no white space, and no characters a file name cannot hold. */
fun String.compress(): String = Closeables.safeName(filterNot(Char::isWhitespace))
