/*
 * Anything that can report one RedirectionHash implements this single getter.
 */
package layoutdata;

import com.allevan.lorroren.navigation.layout.RedirectionHash;

public interface RedirectionHashProvider {
    RedirectionHash getRedirectionHash();
}
