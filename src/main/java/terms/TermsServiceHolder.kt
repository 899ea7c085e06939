package terms

import app.storage.StreamSaver

/** The terms data source: the API, the mapper of the terms list and the saver of downloaded files. */
class TermsServiceHolder(
    val crudService: TermsAgreementApi,
    val mapper: TermsListMapper,
    val streamSaver: StreamSaver,
)
