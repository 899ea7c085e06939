package ru.tinkoff.acquiring.sdk.models.options.screen.analytics;

/** Stand-in for the card-acquiring SDK's chosen payment method analytics value (no members are called). */
public class ChosenMethod {
}
