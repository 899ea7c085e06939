/*
 * Lists request states. Each constant is read from and written as the JSON string in its @Json
 * name, and those names mix lower snake case and upper case spellings.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json

enum class RequestStatus {
  @Json(name = "processing") PROCESSING,
  @Json(name = "waiting_permissions") WAITING_PERMISSIONS,
  @Json(name = "verified") VERIFIED,
  @Json(name = "error") ERROR,
  @Json(name = "none") NONE,
  @Json(name = "IN_PROGRESS") IN_PROGRESS,
  @Json(name = "FAIL") FAIL,
  @Json(name = "ACCEPTED") ACCEPTED;
}
