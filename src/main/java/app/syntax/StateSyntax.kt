package app.syntax

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** An intent's receiver typed by the container's state alone (the side effects are untyped). */
typealias StateSyntax<S> = SimpleSyntax<S, Any>
