/*
 * Stand-in for Orbit MVI 4-6 (org.orbit-mvi:orbit-core), which no registry here serves: only the
 * names that the app calls. The container itself is the app's own: app.sharing.DelegatingFlow over
 * app.sharing.AppState (state flow, side-effect channel, intents launched on the owner's scope).
 */
package org.orbitmvi.orbit

import app.sharing.DelegatingFlow

/** A container of state [STATE] and side effects [SIDE_EFFECT]: the app's [DelegatingFlow]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Container<STATE, SIDE_EFFECT> = DelegatingFlow
