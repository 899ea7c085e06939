/*
 * Contract for turning a deeplink and bank list into a SessionHolder.
 */
package deeplink3;

import df.SessionHolder;

import java.util.List;

public interface QrStatusFilter {
    SessionHolder resolve(String deeplink, List banks);
}
