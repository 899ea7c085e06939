/*
 * Defines analytics events as enum constants, each implementing EventNamed with a fixed eventName
 * string.
 */
package ru.selvotec.feature_analytics.events

import app.analytics3.EventNamed

@Suppress("unused")
enum class WorkerAnalyticsEvent (
    override val eventName: String,
) : EventNamed {
    /**
     * The string that identifies an event is its eventName, not its constant name. For example,
     * DOCS_START_IDENT_BUTTON_PRESSED carries "docs_start_check_button_pressed", so renaming a
     * constant leaves that string unchanged.
     */
    PAYOUT_BUTTON_PRESSED(eventName = "payout_button_pressed"),
    CREATE_REQUISITE(eventName = "create_requisite"),
    DOCS_BUTTON_PRESSED(eventName = "docs_button_pressed"),
    DOCS_START_IDENT_BUTTON_PRESSED(eventName = "docs_start_check_button_pressed"),
    DOCS_OK_BUTTON_PRESSED(eventName = "docs_right_button_pressed"),
    SUPPORT_BUTTON_PRESSED(eventName = "support_button_pressed"),
    CHOOSE_COMPANY_SCREEN_SHOWN(eventName = "switch_companies"),
    LEGAL_FORM_CHANGED(eventName = "switch_legal_form"),
    MAIN_SELF_EMPLOYMENT_CONFIRM_CLICKED(eventName = "main_smz_confirm_button"),
    MAIN_HOW_TO_BECOME_SELF_EMPLOYED_CLICKED(eventName = "main_smz_faq_button"),
    MAIN_MY_TAX_PLAY_STORE_CLICKED(eventName = "main_my_nalog_button"),
    MAIN_SIGN_DOCS_CLICKED(eventName = "main_docs_confirm_button"),
    MAIN_CHECK_DOCS_CLICKED(eventName = "main_docs_check_button"),
    MAIN_TAX_CLICKED(eventName = "tax_main_button"),
    SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED(eventName = "smz_screen_confirm_button"),
    SELF_EMPLOYMENT_CLOSE_BUTTON_CLICKED(eventName = "smz_screen_close_button"),
}
