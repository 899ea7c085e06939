package withdrawals;

import java.math.BigDecimal;

import ru.selvotec.core_utils.StringResource;

/** A withdrawal source row: its title, subtitle and amount (BindingDelegate 10). */
public final class WithdrawalSourceItem {
    public final StringResource title;
    public final String subtitle;
    public final BigDecimal amount;

    public WithdrawalSourceItem(StringResource title, String subtitle, BigDecimal amount) {
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
    }
}
