package timezone

/** The time-zone API that the DI graph creates on the main Retrofit; its endpoints are not in the sources. */
interface TimezoneApi
