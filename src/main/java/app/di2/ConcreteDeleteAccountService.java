/*
 * Carries out the deletion step. It posts a JSON request with the locale's language tag, the
 * device id from the stored account and the e-mail. Only after that request succeeds does it reset
 * the stored registration settings: the registered flag, first name, barcode value and state.
 * execute and deleteAccount both go through the private delete and hand back a State directly.
 */
package app.di2;

import Aa.RegistrationSettings;
import android.util.Log;
import app.bindings.BindingHelper;
import app.session.SessionProvider;
import app.storage.ContentManagerHandle;
import com.allevan.thuzi.ThuziRequest;
import com.allevan.thuzi.models.DispatchedThuziState;
import experience.ExperienceRepository;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.Json;
import localstorage.LocalStorageProvider;
import logging.Logger;

/**
 * Deletes the user's account: sends the deletion request (locale, installation id, e-mail) to the
 * registration back end (the "thuziApi" secret), then clears the registration the app stored. A
 * failed request is logged and reported as {@link AccountDeletionViewModel.State#Failed}, and
 * nothing is cleared.
 */
public final class ConcreteDeleteAccountService implements DeletionStepHandler {
    public final ExperienceRepository experience;
    public final LocalStorageProvider localStorage;
    public final SessionProvider sessions;
    public final BindingHelper bindings;
    public final ContentManagerHandle contentManager;
    public final Logger logger;
    public final Locale locale;

    public ConcreteDeleteAccountService(ExperienceRepository experience, LocalStorageProvider localStorage, SessionProvider sessions,
            BindingHelper bindings, ContentManagerHandle contentManager, Logger logger, Locale locale) {
        this.experience = experience;
        this.localStorage = localStorage;
        this.sessions = sessions;
        this.bindings = bindings;
        this.contentManager = contentManager;
        this.logger = logger;
        this.locale = locale;
    }

    /** The step runs at once, for the e-mail given; it never suspends. */
    @Override
    public Enum execute(String stepId, Continuation continuation) {
        return delete(stepId);
    }

    /** The same, as {@link DeleteAccountContinuation} resumes it. */
    public Object deleteAccount(String email, Continuation<?> continuation) {
        // A null e-mail is sent as an empty string instead of failing.
        return delete(email == null ? "" : email);
    }

    private AccountDeletionViewModel.State delete(String email) {
        // Any exception from send, such as a missing base address or a non-2xx reply, is logged
        // and ends the call before any stored data is touched.
        try {
            send(email);
        } catch (Exception e) {
            logger.log(Log.ERROR, "Account deletion failed: " + e.getMessage(), e);
            return AccountDeletionViewModel.State.Failed;
        }
        // Local registration is cleared only after the server accepted the request, so a failed
        // call leaves the user registered on the device.
        RegistrationSettings settings = Aa.Extensions.registrationSettings(contentManager);
        settings.getRegistration().set(false);
        settings.getUserFirstName().set(null);
        settings.getBarcodeValue().set(null);
        settings.getState().set(new DispatchedThuziState());
        return AccountDeletionViewModel.State.Deleted;
    }

    private void send(String email) throws Exception {
        // The back end's base address comes from the experience's secrets, and the path is
        // appended directly to it.
        String base = experience.secrets.get("thuziApi");
        if (base == null) {
            throw new AccountDeletionException("thuziApi secret missing");
        }
        // The device id is read from the current account snapshot held by the content manager
        // handle.
        ThuziRequest.AccountDeletion request = new ThuziRequest.AccountDeletion(locale.toLanguageTag(), contentManager.account.snapshot().device.id(), email);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "account/deletion").openConnection();
        try {
            connection.setRequestMethod("POST");
            // setDoOutput lets the POST carry the JSON body written just below.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Json.Default.encodeToString(ThuziRequest.AccountDeletion.Companion.serializer(), request).getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the status class: 200 or 204 give 2 and pass, while 404
            // gives 4 and 500 gives 5, and both throw.
            if (connection.getResponseCode() / 100 != 2) {
                throw new AccountDeletionException("HTTP " + connection.getResponseCode());
            }
        } finally {
            // The connection is released whether the write, the status check or a thrown exception
            // ends the try block.
            connection.disconnect();
        }
    }
}
