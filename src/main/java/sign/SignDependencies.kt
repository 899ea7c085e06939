package sign

/**
 * The app's side of the class that the decompiler merged with library callbacks under
 * app.dispatch3.SignDependencies: the repositories that CacheHolder wraps as variants 5 and 21 (the
 * agreement signing resolver, and the statement groups repository that ServiceFactory builds).
 */
interface SignDependencies
