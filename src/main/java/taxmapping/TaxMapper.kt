package taxmapping

/**
 * The taxes mapper as a repository holder stands for it (circuit.breaker.CacheHolder); its callers
 * only use the type.
 */
class TaxMapper
