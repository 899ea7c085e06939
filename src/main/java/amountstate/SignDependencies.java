/*
 * Each edit of the amount text becomes a new Amount, a cursor and a change kind. formatAmount
 * parses the text in the state's currency, then takes one of three paths: unparsable text is kept
 * as typed with value zero; a number with more integer or fraction digits than the currency format
 * allows keeps the previous amount and gives no cursor; any other number is reformatted. The state
 * is replaced on every call, and the change kind compares the new amount with the previous value
 * and formatted text.
 */
package amountstate;

import app.amount.Amount;
import app.amount.AmountControllerResult;
import app.amount.AmountCursor;
import app.money.MoneyFormat;
import currency.CurrencyAmountState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ru.selvotec.component.amount_input.model.AmountChangeResult;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

/**
 * The amount input's controller: the app's side (kind 27) of the class that the decompiler merged
 * with library callbacks under app.dispatch3.SignDependencies, which is left out of the build. It
 * holds the typed amount and its currency, and the currency's format that formatAmount applies.
 */
public final class SignDependencies {
    public CurrencyAmountState state;
    public DecimalFormat currencyFormat;

    public SignDependencies() {
        // The default state has an empty currency and a zero amount with empty formatted text.
        this(new CurrencyAmountState("", new Amount(BigDecimal.ZERO, "")));
    }

    public SignDependencies(CurrencyAmountState state) {
        Intrinsics.checkNotNullParameter(state, "initialState");
        this.state = state;
        // The format is built once, from the currency of the initial state.
        this.currencyFormat = MoneyFormat.createCurrencyFormat(state.currency);
    }

    public final AmountControllerResult formatAmount(int cursorPosition, final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final Amount currentAmount = this.state.amount;
        final String today = currentAmount.formattedValue;
        final BigDecimal bigDecimal = currentAmount.value;
        final BigDecimal parseAmount = MoneyFormat.parseDecimal(text, this.state.currency);
        Amount amount;
        AmountCursor amountCursor;
        if (parseAmount != null) {
            final DecimalFormat format = this.currencyFormat;
            final BigInteger bigInteger = parseAmount.toBigInteger();
            // This counts the typed fraction digits: 12.345 leaves 0.345, unscaled 345, so three
            // digits; with a two-digit format the input is rejected.
            final BigInteger unscaledValue = parseAmount.remainder(BigDecimal.ONE).unscaledValue();
            if (bigInteger.toString().length() <= format.getMaximumIntegerDigits() && unscaledValue.toString().length() <= format.getMaximumFractionDigits()) {
                // Block: amount prepare
                final String currency = this.state.currency;
                int maximumFractionDigits = format.getMaximumFractionDigits();
                final char decimalSeparator = format.getDecimalFormatSymbols().getDecimalSeparator();
                String fractionString2 = format.format(parseAmount);
                // The fraction digits that were typed, capped at what the format can show.
                final int min = Math.min(maximumFractionDigits, parseAmount.scale());
                // This is the start of the fraction in the formatted text; 0 means it has no
                // separator.
                final int indexOf = fractionString2.indexOf(decimalSeparator) + 1;
                final int intValue;
                if (indexOf == 0) {
                    intValue = 0;
                } else {
                    Integer nextIndex = fractionString2.indexOf(decimalSeparator, indexOf);
                    if (nextIndex.intValue() == -1) {
                        nextIndex = null;
                    }
                    // The number of fraction digits that the formatted text shows.
                    intValue = (nextIndex != null ? nextIndex.intValue() : fractionString2.length()) - indexOf;
                }
                // The typed fraction digits that the format dropped are given back to formatLabel
                // as zeros, so a typed "5.0" is not cut to "5".
                if (min > intValue && fractionString2.replace('.', decimalSeparator).replace(',', decimalSeparator).indexOf(decimalSeparator) < 0) {
                    fractionString2 = MoneyFormat.formatLabel$default(fractionString2, StringsKt.repeat("0", min - intValue), currency, decimalSeparator, 2);
                }
                // The non-breaking space and currency suffix are removed so the check below sees
                // the last character typed.
                final String inputString = StringsKt.removeSuffix(text, "\u00a0".concat(currency));
                final String replacedFormatString = inputString.replace('.', decimalSeparator).replace(',', decimalSeparator);
                // A typed trailing separator such as "12," is put back, so the user can go on
                // typing the fraction.
                if (format.getMaximumFractionDigits() > 0 && StringsKt.endsWith(replacedFormatString, decimalSeparator, false)) {
                    if (fractionString2.indexOf(decimalSeparator) < 0) {
                        fractionString2 = MoneyFormat.formatLabel$default(fractionString2, null, currency, decimalSeparator, 6);
                    }
                }
                // The value is read again from the formatted text; if that fails it is zero.
                BigDecimal bigDecimal2 = MoneyFormat.parseDecimal(fractionString2, currency);
                if (bigDecimal2 == null) {
                    bigDecimal2 = BigDecimal.ZERO;
                }
                amount = new Amount(bigDecimal2, fractionString2);
                final int length = text.length();
                // Block: cursor calculate
                String currentText = amount.formattedValue;
                if (!Intrinsics.areEqual(today, currentText)) {
                    // The cursor moves by the change in length: "1234" (4) formatted as "1 234"
                    // (5) gives 4 − 5 = −1, so the cursor moves one place right.
                    cursorPosition -= length - currentText.length();
                }
                if (cursorPosition < 0) {
                    cursorPosition = 0;
                }
                amountCursor = new AmountCursor(cursorPosition, cursorPosition);
            } else {
                amount = currentAmount;
                amountCursor = null;
            }
        } else {
            amount = new Amount(BigDecimal.ZERO, text);
            amountCursor = new AmountCursor(cursorPosition, cursorPosition);
        }
        // Block: amount assign
        this.state = CurrencyAmountState.copy(this.state, amount, null, 2);
        final AmountChangeResult amountResult;
        if (!Intrinsics.areEqual(bigDecimal, amount.value)) {
            amountResult = AmountChangeResult.VALUE_CHANGED;
        } else {
            // When the amount input's watcher puts the formatted text back, that text equals the
            // stored one, so this returns NO_CHANGES and the loop stops.
            if (Intrinsics.areEqual(today, text)) {
                amountResult = AmountChangeResult.NO_CHANGES;
                return new AmountControllerResult(amount, amountCursor, amountResult);
            }
            amountResult = AmountChangeResult.TEXT_CHANGED;
        }
        return new AmountControllerResult(amount, amountCursor, amountResult);
    }
}
