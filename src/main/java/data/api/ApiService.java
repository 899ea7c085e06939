/*
 * Subtype of BaseApi that adds no members of its own.
 */
package data.api;

import api.BaseApi;

public interface ApiService extends BaseApi {
}
