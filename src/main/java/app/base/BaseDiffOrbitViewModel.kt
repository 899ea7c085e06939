package app.base

import app.payment.ui.ChannelViewModel

/** The base of the Orbit view models that send screen events (sendEvent) beside their container. */
typealias BaseDiffOrbitViewModel = ChannelViewModel
