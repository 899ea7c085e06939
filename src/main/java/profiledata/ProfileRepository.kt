package profiledata

import core.Repository

/** The profile repository as the documents interactors keep it. */
interface ProfileRepository : Repository
