package attachments

/** A picked file as the statement details screen reads it: the tree's [statement.items.PickedFileInfo]. */
typealias FileInfo = statement.items.PickedFileInfo
