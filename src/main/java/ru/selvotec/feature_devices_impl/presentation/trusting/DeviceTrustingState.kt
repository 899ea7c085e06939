/*
 * Device-trust screen state: four display strings that default to empty, and which answer, if any,
 * is loading.
 */
package ru.selvotec.feature_devices_impl.presentation.trusting

internal data class DeviceTrustingState(
    val subtitle: String = "",
    val loadingState: LoadingState = LoadingState.NONE,
    val deviceName: String = "",
    val loginDate: String = "",
    val location: String = "",
) {
    enum class LoadingState {
        NONE,
        APPROVING,
        REJECTING,
    }
}
