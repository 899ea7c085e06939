package ru.tinkoff.core.components.analytics2;

/**
 * Stand-in for the unpublished analytics kit's list of analytics systems: the systems that the
 * app's event handlers are tagged with and that its event router tells apart.
 */
public enum AnalyticsSystem {
    STATIST,
    FIREBASE,
    FLURRY,
    FACEBOOK,
    APPS_FLYER,
    MY_TRACKER
}
