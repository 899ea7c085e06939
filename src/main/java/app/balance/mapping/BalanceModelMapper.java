/*
 * Converts a BalanceResp into a BalanceModel, filling in defaults for absent fields. Text fields
 * fall back to empty strings, a missing balance to zero, a missing permissions block to no
 * permissions, and each missing message to null. The icon and messages blocks are read without a
 * null check, so they must be present.
 */
package app.balance.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import mapper.BalanceMapperHolder;

import ru.selvotec.feature_balances_api.data.model.BalanceResp;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

public final class BalanceModelMapper implements BalanceMapperHolder {
    public final MessageModelMapper factory;

    public BalanceModelMapper(MessageModelMapper factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object o) {
        BalanceResp from = (BalanceResp) o;
        BalanceModel.MessageModel messageModel;
        BalanceModel.MessageModel messageModel2;
        BalanceModel.MessageModel messageModel3;
        Intrinsics.checkNotNullParameter(from, "from");
        long j = from.getId();
        String title = from.getTitle();
        String str = "";
        if (title == null) {
            title = "";
        }
        String description = from.getDescription();
        if (description != null) {
            str = description;
        }
        BigDecimal balance = from.getBalance();
        // Only balance gets a default of zero; frozenBalance is passed through and may stay null.
        if (balance == null) {
            balance = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(balance);
        String url = from.getIcon().getUrl();
        if (url == null) {
            url = "";
        }
        BigDecimal frozenBalance = from.getFrozenBalance();
        BalanceResp.PermissionsResp permissions = from.getPermissions();
        boolean z = false;
        // Each permission is read separately, and a null permissions object makes all three false.
        boolean canDeposit = permissions == null ? false : permissions.getDeposit();
        BalanceResp.PermissionsResp permissions2 = from.getPermissions();
        boolean canWithdraw = permissions2 == null ? false : permissions2.getWithdraw();
        BalanceResp.PermissionsResp permissions3 = from.getPermissions();
        if (permissions3 != null) {
            z = permissions3.getTransfer();
        }
        boolean z2 = z;
        BalanceResp.MessagesResp messages = from.getMessages();
        // Each of deposit, withdraw and transfer becomes a MessageModel with its title and
        // description, or null when the response omits it.
        BalanceResp.MessagesResp.MessageResp deposit = messages.getDeposit();
        if (deposit == null) {
            messageModel = null;
        } else {
            messageModel = new BalanceModel.MessageModel(deposit.getTitle(), deposit.getDescription());
        }
        BalanceResp.MessagesResp.MessageResp withdraw = messages.getWithdraw();
        if (withdraw == null) {
            messageModel2 = null;
        } else {
            messageModel2 = new BalanceModel.MessageModel(withdraw.getTitle(), withdraw.getDescription());
        }
        BalanceResp.MessagesResp.MessageResp transfer = messages.getTransfer();
        if (transfer == null) {
            messageModel3 = null;
        } else {
            messageModel3 = new BalanceModel.MessageModel(transfer.getTitle(), transfer.getDescription());
        }
        // Argument order matters: id, title and description, then balance, icon URL and frozen
        // balance, then the deposit, withdraw and transfer flags followed by their messages.
        return new BalanceModel(j, title, str, balance, url, frozenBalance, canDeposit, canWithdraw, z2, messageModel, messageModel2, messageModel3);
    }
}
