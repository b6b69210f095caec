package localstorage;

import android.util.Base64;

import app.storage.ContentManagerHandle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import project.CurrentProjectTagProvider;

/**
 * The local storage of the current project, and the encryption of what is sent with a secret:
 * AES-GCM under the SHA-256 of the secret, the 12-byte nonce first, in URL-safe Base64.
 */
public final class LocalStorageProvider {
    public final ContentManagerHandle localStorage;
    public final CurrentProjectTagProvider projectTags;

    public LocalStorageProvider(ContentManagerHandle localStorage, CurrentProjectTagProvider projectTags) {
        this.localStorage = localStorage;
        this.projectTags = projectTags;
    }

    public final String encrypt(String text, String secret) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[nonce.length + sealed.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
