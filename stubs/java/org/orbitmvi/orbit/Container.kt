/*
 * Stand-in for Orbit MVI 4-6 (org.orbit-mvi:orbit-core), which no registry here serves: only the
 * names that the app calls. The container itself is the app's own: app.sharing.DelegatingFlow over
 * app.sharing.AppState (state flow, side-effect channel, intents launched on the owner's scope).
 */
package org.orbitmvi.orbit

import app.settings.SettingsSource

/**
 * A container of state [STATE] and side effects [SIDE_EFFECT]: the app's SettingsSource (its state
 * as getSettings, its side effects as getSource, process launching an intent); the app's
 * DelegatingFlow is the one that view models hold.
 */
interface Container<STATE : Any, SIDE_EFFECT : Any> : SettingsSource
