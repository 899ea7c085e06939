package app.email

/** A side effect of the e-mail editing screen. */
interface EmailEditingEffect
