package ru.tinkoff.acquiring.sdk.models.options.screen.analytics;

/** Stand-in for the card-acquiring SDK's analytics block of the payment options: the main form shown and the method chosen. */
public final class AnalyticsOptions {
    public MainFormAnalytics mainFormAnalytics;
    public ChosenMethod chosenMethod;

    public void setMainFormAnalytics(MainFormAnalytics mainFormAnalytics) {
        this.mainFormAnalytics = mainFormAnalytics;
    }

    public void setChosenMethod(ChosenMethod chosenMethod) {
        this.chosenMethod = chosenMethod;
    }
}
