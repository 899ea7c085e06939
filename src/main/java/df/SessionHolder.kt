package df

/**
 * A map filled key by key and then handed on whole (the bank-app lookup's package -> link map,
 * built through g5.Closeables.build).
 */
class SessionHolder : LinkedHashMap<String, String>()
