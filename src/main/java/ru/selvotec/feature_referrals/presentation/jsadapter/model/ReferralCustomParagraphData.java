package ru.selvotec.feature_referrals.presentation.jsadapter.model;

import com.squareup.moshi.Json;

/** The data of a referral paragraph block: HTML text and the card's look (read field by field). */
public final class ReferralCustomParagraphData {
    public String text;
    @Json(name = "corner_radius")
    public Integer cornerRadius;
    @Json(name = "background_color")
    public String backgroundColor;
}
