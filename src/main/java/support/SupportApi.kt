package support

import supportapi.TechSupportApi

/** The main backend's tech-support endpoints (TechSupportApi) as the DI graph creates them. */
interface SupportApi : TechSupportApi
