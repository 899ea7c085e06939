package domain

/** The acts repository as the acts screens see it (ActsRepository); they reach it through its continuations. */
interface ActsRepositoryApi
