package sc;

/** The app's container, as the links collection's renamed code holds it (scope.BindingScope implements it). */
public interface a_2 extends ThemeContext {
}
