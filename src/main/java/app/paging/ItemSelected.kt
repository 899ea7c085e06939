package app.paging

/** The effect that one item of a paged list, [id], was picked (ItemsSyncer). */
class ItemSelected(val id: Any)
