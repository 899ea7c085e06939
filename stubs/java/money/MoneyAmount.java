package money;

import java.io.Serializable;

/**
 * Stand-in for the card-acquiring SDK's money amount (the SDK is not served): an amount in minor
 * currency units (kopecks).
 */
public final class MoneyAmount implements Serializable {
    private final long coins;

    public MoneyAmount(long coins) {
        this.coins = coins;
    }

    public final long getCoins() {
        return coins;
    }
}
