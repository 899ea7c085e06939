package signingapi

import app.documents3.AstralTokenApi

/**
 * The signing commands' Retrofit service, built on the signing client (AppComponent.createInterceptor2):
 * the Astral token's endpoints, which the sign confirmation calls through the CacheHolder over it.
 */
interface SigningCommandApi : AstralTokenApi
