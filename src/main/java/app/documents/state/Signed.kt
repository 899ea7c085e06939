package app.documents.state

/** Signing went through: the signature was made and sent. */
object Signed : DocumentState
