package ru.tinkoff.acquiring.sdk.models.options.screen.analytics;

/** Stand-in for the card-acquiring SDK's main payment form analytics value (no members are called). */
public class MainFormAnalytics {
}
