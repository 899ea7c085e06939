package agentsmodel

/**
 * What HiltRateManagerFragment injects into the agents screen; the screen's state collector only
 * checks that it was injected before the first state arrives.
 */
class AgentsDependency
