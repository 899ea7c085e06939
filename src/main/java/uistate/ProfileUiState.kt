package uistate

import ru.selvotec.core.presentation.model.LoadingState

/** What the profile screen shows: its rows and whether it loads (app.profile.ProfileStateMapper makes it). */
data class ProfileUiState(@JvmField val items: List<Any>, @JvmField val loadingState: LoadingState)
