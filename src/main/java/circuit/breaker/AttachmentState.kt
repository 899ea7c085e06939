package circuit.breaker

/**
 * A marker type that only picks one of CacheHolder's (CacheDao, marker) constructors; its value is
 * never stored.
 */
class AttachmentState
