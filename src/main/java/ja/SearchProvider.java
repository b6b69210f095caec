package ja;

import java.util.List;

/** Gives the search entries of one part of the app, bound under its SearchProviderKey. */
public interface SearchProvider {
    /** The entries for the provider's encoded params (JSON text, or null when none are given). */
    List resolve(String params);
}
