package ui

/**
 * The signing request's mapper that the signing screen's factory hands the resolver
 * (ic.SignDependencies); the request itself is built by agreement2.SignAgreementCoroutine.
 */
class SignDataMapper
