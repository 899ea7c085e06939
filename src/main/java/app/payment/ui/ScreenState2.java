package app.payment.ui;

/**
 * A screen's content state: EmptyState or ShowState with its data.
 */
public abstract class ScreenState2 {
}
