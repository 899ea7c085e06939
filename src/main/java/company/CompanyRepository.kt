package company

/**
 * The companies repository as the DI graph hands it to view models and repository holders
 * (circuit.breaker.CacheHolder); the callers compiled so far only use the type.
 */
class CompanyRepository
