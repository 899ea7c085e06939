/*
 * Holds two values in untyped fields: either a mask string with its space-separated words, or an
 * API paired with a mapper for vacations, wallet balances or statement templates. Only the string
 * constructor fills words with a List, which indexAtOffset needs.
 */
package balances.fetch;

import kotlin.jvm.internal.Intrinsics;

import app.balance.mapping.BalanceModelMapper;

import app.vacations.VacationApi;

import app.vacations2.VacationMapper;

import base.Component;

import kotlin.text.StringsKt;

import java.util.List;

import statements.api.TemplatesApi;

import statements.mapping.TemplateMapper;

import wallet.api2.WalletApi;

public final class MaskParts implements Component {
    public final Object mask;
    public final Object words;

    // Index of the mask word that contains the given character offset, or the last word.
    public final int indexAtOffset(int i9) {
        int size = ((List) this.words).size();
        int i10 = 0;
        for (int i11 = 0; i11 < size; i11++) {
            // Offsets count word characters only, since split drops the spaces: for mask "ab cd"
            // running totals are 2 then 4, so offset 2 gives word 1 and offset 9 falls through to
            // the last word, 1.
            i10 += ((String) ((List) this.words).get(i11)).length();
            if (i10 > i9) {
                return i11;
            }
        }
        return ((List) this.words).size() - 1;
    }

    public MaskParts(String str) {
        Intrinsics.checkNotNullParameter(str, "mask");
        this.mask = str;
        this.words = StringsKt.split(str, new char[]{' '}, false, 0);
    }

    public MaskParts(VacationApi vacationApi, VacationMapper vacationMapper) {
        this.mask = vacationApi;
        this.words = vacationMapper;
    }

    public MaskParts(WalletApi walletApi, BalanceModelMapper balanceModelMapper) {
        this.mask = walletApi;
        this.words = balanceModelMapper;
    }

    public MaskParts(TemplatesApi templatesApi, TemplateMapper templateMapper) {
        this.mask = templatesApi;
        this.words = templateMapper;
    }
}
