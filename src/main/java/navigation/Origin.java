package navigation;

/**
 * Where a navigation or a command starts (a widget tap, a list item, a command's caller). Widgets
 * and commands hand it on to the route that they open.
 */
public interface Origin {
}
