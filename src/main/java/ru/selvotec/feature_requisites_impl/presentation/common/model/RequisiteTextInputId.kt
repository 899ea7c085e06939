/*
 * Gives each requisite text input an id whose string value is copied from the matching validation
 * error field name, so both use one key.
 */
package ru.selvotec.feature_requisites_impl.presentation.common.model

import ru.selvotec.core_domain.model.`ApiErrorModel$ValidationErrorFieldModel$Name` as Name

enum class RequisiteTextInputId(val value: String) {

    ACCOUNT_NUMBER(Name.ACCOUNT_NUMBER.value),
    FIRST_NAME(Name.FIRST_NAME.value),
    LAST_NAME(Name.LAST_NAME.value),
    MIDDLE_NAME(Name.MIDDLE_NAME.value),
    TIN(Name.TIN.value);
}
