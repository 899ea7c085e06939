package ru.selvotec.core.view.error

/**
 * Результат проверки данных пользовательского ввода
 */
enum class ProcessInputResult {
    NO_VALIDATION_ERROR, //ошибок против правил не найдено
    NOT_FOUND,
    FOUND,
}
