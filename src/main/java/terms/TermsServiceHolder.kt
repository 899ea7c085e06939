package terms

import storage.FileSaver

/** The terms data source: the API, the mapper of the terms list and the saver of downloaded files. */
class TermsServiceHolder(
    val crudService: TermsAgreementApi,
    val mapper: TermsListMapper,
    val streamSaver: FileSaver,
)
