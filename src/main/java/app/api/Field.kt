package app.api

/** A field of the server's error body with its messages, as the order details' bid steps name it. */
typealias Field = models.ValidationErrorFieldModel
