package app.context

/** The intent blocks' container context, under the name the statement lists' blocks take it by. */
typealias Context = ContextProvider
