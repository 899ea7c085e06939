package amountitems;

/**
 * The amount assist bar row; the whole-amount card shows only when wholeAmountVisible is set.
 */
public final class AmountItem {
    public final boolean wholeAmountVisible;

    public AmountItem(boolean wholeAmountVisible) {
        this.wholeAmountVisible = wholeAmountVisible;
    }
}
