package ru.selvotec.feature_terms_api.terms.data.model;

import com.squareup.moshi.Json;

/**
 * One document of the terms of use: its title, the address of its text and when the user signed
 * it (null while unsigned). Read by Moshi's reflective adapter.
 */
public final class TermsResp {
    public final String title;
    public final String url;
    @Json(name = "signed_at")
    public final String signedAt;

    public TermsResp(String title, String url, String signedAt) {
        this.title = title;
        this.url = url;
        this.signedAt = signedAt;
    }
}
