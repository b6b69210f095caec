package resolution;

/** The app's container, as the timeline's colour lookups hold it (scope.BindingScope implements it). */
public interface BaseScope extends themectx.ThemeContext {
}
