package layoutdata;

import com.allevan.lorroren.navigation.layout.RedirectionHash;

import java.util.ArrayList;

/**
 * getEntries returns a raw ArrayList; addEntry takes one RedirectionHash per call.
 */
public interface RedirectionStore {
    ArrayList getEntries();

    void addEntry(RedirectionHash redirectionHash);
}
