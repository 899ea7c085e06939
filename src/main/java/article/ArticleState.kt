package article

/** A help article screen's state: the article's content once it is loaded. */
data class ArticleState(val content: Any? = null)
