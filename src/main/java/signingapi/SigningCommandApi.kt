package signingapi

/**
 * The signing commands' Retrofit service, built on the signing client (AppComponent.createInterceptor2);
 * the app calls none of its endpoints through this name.
 */
interface SigningCommandApi
