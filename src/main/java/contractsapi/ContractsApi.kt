package contractsapi

/**
 * The contracts' Retrofit service, built on the identification client (AppComponent.contractsRepository);
 * the app calls none of its endpoints through this name.
 */
interface ContractsApi
