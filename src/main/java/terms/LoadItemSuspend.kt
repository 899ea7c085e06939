/*
 * Loads one item by id through crudService; the nullable id is passed through unchanged.
 */
package terms

suspend fun TermsServiceHolder.loadItem(id: Long?) =
    crudService.loadItem(id)
