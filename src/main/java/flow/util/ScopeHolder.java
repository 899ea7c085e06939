/*
 * Holds one shared PhotoApproveRequestKey, created once when the class loads.
 */
package flow.util;

import app.cards.PhotoApproveRequestKey;

public abstract class ScopeHolder {
    public static final PhotoApproveRequestKey SCOPE = new PhotoApproveRequestKey();
}
