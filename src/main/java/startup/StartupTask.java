package startup;

/**
 * The integration part's start step, which IntegrationModule resolves once the modules are
 * installed. No file gives it work of its own, so resolving it only builds it.
 */
public final class StartupTask {
}
