package sc;

/** The app's container, as the registration's message handler holds it (scope.BindingScope implements it). */
public interface ThemeContext {
}
