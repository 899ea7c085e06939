package sourcestore

import core.Repository

/** The source store that an interactor may keep in place of the profile repository. */
interface SourceStore : Repository
