/*
 * Exposes a Chip to accessibility services as virtual views: id 0 for the chip body and, when the
 * checks in addVirtualViewIds pass, id 1 for its close icon. populateVirtualViewNode gives id 1 a
 * content description, bounds, a click action and the chip's enabled state. Every other id gets an
 * empty description and the bounds held in Chip.w.
 */
package ui.listeners;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.AccessibilityNode;
import nodeinfo.NodeAction;

import taxi.caspiy.R;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void addVirtualViewIds(ArrayList ids) {
        // Id 0 is always added, so the list of ids is never empty.
        ids.add(0);
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipContent chipContent = chip.e;
            // Virtual view 1 is the close icon, exposed only when it is shown and has a listener.
            if ((chipContent != null && chipContent.closeIconVisible) && chip.h != null) {
                ids.add(1);
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, AccessibilityNode node) {
        AccessibilityNodeInfo info = node.info;
        Rect rect;
        CharSequence charSequence;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                charSequence = closeIconContentDescription;
            } else {
                CharSequence text = chip.getText();
                boolean isEmpty = TextUtils.isEmpty(text);
                Context context = chip.getContext();
                // Without an explicit description, the label comes from a string resource
                // formatted with the chip text, or with "" when the text is empty. The result is
                // then trimmed of surrounding whitespace.
                charSequence = context.getString(R.string.mtrl_chip_close_icon_content_description, isEmpty ? "" : text).trim();
            }
            info.setContentDescription(charSequence);
            info.setBoundsInParent(Chip.a(chip));
            node.addAction(NodeAction.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
            return;
        }
        info.setContentDescription("");
        rect = Chip.w;
        info.setBoundsInParent(rect);
    }
}
