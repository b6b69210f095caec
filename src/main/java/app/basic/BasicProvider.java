package app.basic;

/** The provider that ProviderBindings kind 1 builds; it takes nothing from the scope. */
public final class BasicProvider {
}
