package files

/** A file row, shown by its name. */
data class FileItem(val name: String)
