package news

/** A loaded help article: its content as the article screen shows it. */
class ArticleModel(@JvmField val articleContentModel: Any?)
