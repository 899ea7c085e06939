package repository

/**
 * Base of the app's repositories: [request] runs one request block and returns what it gives.
 */
abstract class BaseRepository {

    suspend fun request(block: suspend () -> Any?): Any? = block()
}
