// Stand-in for androidx.security's EncryptedSharedPreferences under its shrinker name (the library is
// not served here): preferences whose keys are encrypted with a deterministic AEAD (so that they can
// be looked up) and whose values with an AEAD, both bound to the file; b_2 and c_2 name the key
// templates of the two keysets.
package j2;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.config.TinkConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final byte[] FILE = "localStorage".getBytes(StandardCharsets.UTF_8);
    private final SharedPreferences preferences;
    private final Aead valueAead;
    private final DeterministicAead keyAead;

    public a_2(SharedPreferences preferences, Aead valueAead, DeterministicAead keyAead) {
        this.preferences = preferences;
        this.valueAead = valueAead;
        this.keyAead = keyAead;
    }

    /** The stored values by plain key; entries that do not decrypt (such as the keysets) are left out. */
    public Map<String, String> all() {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!(entry.getValue() instanceof String)) continue;
            try {
                String key = new String(keyAead.decryptDeterministically(Base64.decode(entry.getKey(), Base64.NO_WRAP), FILE), StandardCharsets.UTF_8);
                byte[] value = valueAead.decrypt(Base64.decode((String) entry.getValue(), Base64.NO_WRAP), key.getBytes(StandardCharsets.UTF_8));
                values.put(key, new String(value, StandardCharsets.UTF_8));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // not one of the encrypted entries
            }
        }
        return values;
    }

    /** Stores value under key, or removes the key when value is null. */
    public void put(String key, String value) {
        try {
            String encryptedKey = Base64.encodeToString(keyAead.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8), FILE), Base64.NO_WRAP);
            SharedPreferences.Editor editor = preferences.edit();
            if (value == null) {
                editor.remove(encryptedKey);
            } else {
                byte[] encrypted = valueAead.encrypt(value.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
                editor.putString(encryptedKey, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            }
            editor.commit();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not encrypt " + key, e);
        }
    }

    /** The key template of the keys' keyset. */
    public enum b_2 {
        AES256_SIV("AES256_SIV");

        public final KeyTemplate v;

        b_2(String template) {
            this.v = template(template);
        }
    }

    /** The key template of the values' keyset. */
    public enum c_2 {
        AES256_GCM("AES256_GCM");

        public final KeyTemplate v;

        c_2(String template) {
            this.v = template(template);
        }
    }

    private static KeyTemplate template(String name) {
        try {
            TinkConfig.register();
            return KeyTemplates.get(name);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
