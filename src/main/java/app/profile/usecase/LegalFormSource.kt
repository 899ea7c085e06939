/* The legal forms' repository slots (AppComponent.createContactsService fills them) under the names its use cases read. */
package app.profile.usecase

import contractorcache.ContractorCache
import dictionary.DictionaryMapper
import identification.IdentificationRepository
import profile.legalform.LegalFormApi

/** The cache that keeps the legal forms' dictionary. */
val IdentificationRepository.moduleState: ContractorCache get() = store as ContractorCache

val IdentificationRepository.legalFormApi: LegalFormApi get() = api as LegalFormApi

val IdentificationRepository.dictionaryMapper: DictionaryMapper get() = helper as DictionaryMapper
