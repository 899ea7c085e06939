package requestsapi

/**
 * The request side that a repository holder stands for (see circuit.breaker.CacheHolder); callers only
 * use it as a type.
 */
interface RequestGateway
