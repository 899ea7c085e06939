/*
 * Holds only a nested Action enum, LOAD or REFRESH, inside an otherwise empty class.
 */
package ru.selvotec.feature_home.presentation.requesters

class HomeModuleRequester {

    enum class Action {
        LOAD, REFRESH
    }
}
