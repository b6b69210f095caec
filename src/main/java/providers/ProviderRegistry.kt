package providers

/** The registry of providers that app.lorroren.ModuleBindings resolves for its ProviderCoordinator. */
interface ProviderRegistry
