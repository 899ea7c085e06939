package app.paging.model

/** An item of a paged list, which ItemsSyncer hands on by its id when it is picked. */
interface PagedItem {
    val id: Any
}
