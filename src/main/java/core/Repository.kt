package core

/** What an interactor keeps beside its main repository: the profile repository or a store. */
interface Repository
