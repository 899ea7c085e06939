package app.error

/** The failure that no other variant describes: a thrown error the app did not expect. */
typealias UnexpectedError = InternalError
