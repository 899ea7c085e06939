package ru.selvotec.core_domain.model

// Field of a validation error, with the key the API uses for it
enum class `ApiErrorModel$ValidationErrorFieldModel$Name`(val value: String) {
    FIRST_NAME("first_name"),
    MIDDLE_NAME("middle_name"),
    LAST_NAME("last_name"),
    PHONE("phone"),
    /**
     * The API key for TIN is "inn", so match incoming keys by value, not by the enum name.
     */
    TIN("inn"),
    ACCOUNT_NUMBER("account_number"),
    REQUISITE_NAME("requisite_name"),
    AMOUNT("amount")
}
