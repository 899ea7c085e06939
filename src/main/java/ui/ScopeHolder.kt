/*
 * The rating screen's state mapper (RateManagerState to RateManagerUiState). Its mapping runs
 * inline in ratemanager.ui.RateManagerStateCollector, which only reads the fragment's instance.
 */
package ui

class ScopeHolder
