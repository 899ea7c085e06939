package ru.selvotec.feature_statements_impl.approvablestatements.presentation.mvi

/**
 * Какую страницу загружать
 * [APPROVING] - Для согласующих
 * [APPROVED] - Для обработанных
 */
enum class LoadingStatements {
    /**
     * Order matters only if code relies on ordinal, and nothing shown here does.
     */
    APPROVING, APPROVED
}
