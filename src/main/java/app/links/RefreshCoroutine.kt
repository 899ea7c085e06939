/*
 * Asks the router's payment SDK to fetch data and returns that result unchanged.
 */
package app.links

class RefreshCoroutine(private val router: LinkRouter) {

    suspend fun refresh(): Any? {
        return router.paymentSdk.fetchData()
    }
}
