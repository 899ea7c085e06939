package ru.selvotec.feature_terms_api.terms.data.model

/**
 * The company settings and the terms list read agreements under this name; it is the response
 * that the impl package holds (and its Moshi adapter).
 */
typealias AgreementResp = ru.selvotec.feature_terms_impl.terms.data.model.AgreementResp
