package app.receipts2

import feature.cache.CacheFeature
import app.config.CacheDao
import app.bank.getDictionaries
import app.documents.BalanceRepository
import formatting.AmountFormatter
import menu2.DictionaryModel

/**
 * Загружает список причин для отмены чека из словаря.
 *
 * @param balanceRepository репозиторий, содержащий CacheDao
 * @return список причин отмены или пустой список, если словарь не найден
 */
suspend fun cancelReasonsLoader(balanceRepository: BalanceRepository): List<Any?> {
    // Throws ClassCastException when profileRepo is not the dictionaries' CacheDao. With duplicate
    // names, the first match wins.
    val dictionaryLoader = balanceRepository.dictionaries.getDictionaries(false)

    // Находим запись словаря по имени "cancel_receipt_reasons"
    val cancelReasonsDict = dictionaryLoader.find { dict ->
        dict.name == "cancel_receipt_reasons"
    } ?: return emptyList<Any?>()

    // Возвращаем список причин отмены или пустой список, если options == null
    return cancelReasonsDict.options ?: emptyList<Any?>()
}
