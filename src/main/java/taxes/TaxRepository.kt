package taxes

/**
 * The taxes repository as a repository holder stands for it (circuit.breaker.CacheHolder); its
 * callers only use the type.
 */
open class TaxRepository
