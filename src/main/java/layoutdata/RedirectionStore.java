package layoutdata;

import com.allevan.lorroren.navigation.layout.RedirectionHash;

import java.util.ArrayList;

/**
 * getEntries returns a raw ArrayList; addEntry takes one RedirectionHash per call.
 */
public interface RedirectionStore {
    default ArrayList getEntries() { return new ArrayList(getRedirectionHashes()); }

    default void addEntry(RedirectionHash redirectionHash) { redirect(redirectionHash); }

    /** The hashes that this screen's parts answer to. */
    java.util.List<RedirectionHash> getRedirectionHashes();

    /** Shows the part that answers to the hash. */
    void redirect(RedirectionHash redirectionHash);
}
