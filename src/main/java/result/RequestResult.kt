package result

import app.result.DataResult
import app.result.Success

/** What a repository's request gives (its safeCall's result), as the circuit breaker's config fetch reads it. */
typealias RequestResult = DataResult<*>

typealias SuccessResult = Success<*>
