package app.documents

import app.config.CacheDao
import app.dispatch2.SigningInfoRepository
import documentsdata.DocumentsRepositoryImpl

/**
 * The documents repository over this repository's API and mapper, as its loadDocument builds it:
 * the documents interactor (AppComponent.createTicketRepository) holds a SigningInfoRepository,
 * which GroupDocumentsFlow pages through.
 */
internal fun SigningInfoRepository.documents(): DocumentsRepositoryImpl =
    DocumentsRepositoryImpl(context, api, documentsStore.mapper as CacheDao<*>)
