/*
 * Success variant of the info message row. It passes fixed success icon and background color
 * resources to MessageItem and keeps the message itself for getMessage, equals and hashCode.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

import taxi.caspiy.R;

public final class InfoMessageSuccessItem extends MessageItem {
    public final StringResource message;

    public InfoMessageSuccessItem(StringResource stringResource) {
        // MessageItem checks the message for null before this constructor's own check runs, so a
        // null message fails in the superclass first.
        super(R.drawable.ic_info_message_success, R.color.bg_info_message_success, stringResource);
        Intrinsics.checkNotNullParameter(stringResource, "message");
        this.message = stringResource;
    }

    @Override
    public StringResource getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test keeps a success and a warning row with the same text unequal, so
        // switching variant is seen as changed content.
        return (other instanceof InfoMessageSuccessItem) && Intrinsics.areEqual(this.message, ((InfoMessageSuccessItem) other).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "InfoMessageSuccessItem(message=" + this.message + ")";
    }
}
