package app.acts.repository

import acts.mapping.ActMapper
import app.acts2.ActsApi
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel

/** An act as the repository's continuations return it. */
typealias Act = ActModel

/** The acts API and mapper that ActsRepository keeps, under the names its continuations read. */
internal val ActsRepository.api: ActsApi get() = companyStorage

internal val ActsRepository.actMapper: ActMapper get() = companyApi
