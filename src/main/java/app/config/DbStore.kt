package app.config

import core.Repository

/** The database store that an interactor may keep in place of the profile repository. */
interface DbStore : Repository
