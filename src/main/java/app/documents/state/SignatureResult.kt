package app.documents.state

/** The outcome of a signing step (IdentificationCompleted, CopyAvailable, CanCopy, ...), as the document details read it. */
typealias SignatureResult = DocumentState

/** The same outcome, as the signing flow returns it. */
typealias UseCaseResult = DocumentState
