package app.pages;

/** The state of a page, as its navigation host keeps it. */
public interface PageState {
}
