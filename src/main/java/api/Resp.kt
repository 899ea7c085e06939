package api

/** A response body the server sends. */
interface Resp
