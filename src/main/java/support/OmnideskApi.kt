package support

import supportapi.TicketApi

/** The ticket service's endpoints (TicketApi) as the DI graph creates them for its own Retrofit. */
interface OmnideskApi : TicketApi
