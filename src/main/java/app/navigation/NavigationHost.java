package app.navigation;

/** What a page's fragment is shown in: the activity that navigates between pages. */
public interface NavigationHost {
}
