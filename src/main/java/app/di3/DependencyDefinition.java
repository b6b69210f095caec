/*
 * Builds the objects for a set of dependency bindings, where each instance is fixed to one index
 * at construction and o picks its recipe by that index. In every case the receiver is cast to
 * BindingScope, and each dependency is looked up by a class key from H_2.a.b plus a qualifier with
 * empty BindingParams, then passed to a constructor. Some dependencies are not looked up at all
 * but handed over as a ProviderRef holding the key, scope and qualifier. Case 3 sets up an Android
 * Keystore master key and two Tink keysets to build encrypted preference storage, and returns
 * FallbackStorage when no Context is bound. Every Throwable raised inside o is rethrown unchanged
 * through sneakyThrow.
 */
package app.di3;

import Ce.E_2;
import Ce.F_2;
import Ce.U_2;

import Fe.m0_2;

import He.f_2;
import He.q_2;

import Se.b_2;

import background.BackgroundComponents;

import scope.BindingScope;
import binding.ProviderRef;

import versionprovider.BuildConfigProvider;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.lorroren.navigation.route.RouteNavigator;
import com.allevan.maps.locationdetail.LocationDetailFeature;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import app.commands.CommandHandler;

import config.ConfigProvider;

import contentmanager.ContentManager;
import project.CurrentProjectTagProvider;

import dependency.DependencyHelper;

import app.events.storage.EventConfigurationHolder;

import navigation.feature.initializer.FeatureLayoutProvider;

import gd.p_2;

import hd.H_2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import app.permissions3.LocationDataSource;

import logging.Logger;

import notifications.NotificationPermissions;

import registration.BindingParams;

import qualifiers.DefaultQualifier;

import app.notification.registration.NotificationRegistrarApi;

import schedule.ScheduleStore;

import app.storage.ContentManagerHandle;
import storage.EncryptedContentStore;
import storage.EncryptedPrefsStorage;
import storage.FallbackStorage;

import app.timezone.TimeZoneProvider;

import tracking.ActivityTracker;

import u2.J_2;

import app.widget.WidgetCollectionFinder;
import configuration.WidgetCollectionConfigurationHolder;

/**
 * Implements p_2 through the single two-argument method o, so one class serves several bindings,
 * told apart only by the index field.
 */
public final class DependencyDefinition implements p_2 {

    /**
     * Selects the switch branch in o and never changes after construction. Values 0 to 3 have
     * their own recipe, and every other value, negative ones included, falls to the default
     * branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check, so an index of 7 or -1 silently yields a
     * LocationDetailFeature.
     */
    public DependencyDefinition(int index) {
        this.index = index;
    }

    /**
     * The receiver must be a BindingScope, or the cast throws ClassCastException, which the outer
     * catch rethrows. The parameters argument is read by no branch.
     */
    @Override
    public final Object o(Object receiver, Object parameters) {
        try {
            switch (index) {
                case 0: {
                    BindingScope bindingScope = (BindingScope) receiver;
                    // The zero-length array is copied with length 0, so the lookup always carries
                    // empty BindingParams. The same pattern repeats for every lookup below.
                    Object[] args = new Object[0];
                    DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
                    // Resolves the holder by its class key with DefaultQualifier and unwraps it.
                    // For index 0 the result is new WidgetCollectionFinder(holder), with no other
                    // dependency.
                    WidgetCollectionConfigurationHolder configurationHolder = (WidgetCollectionConfigurationHolder) DependencyHelper.unwrap(bindingScope.resolve(H_2.a.b(WidgetCollectionConfigurationHolder.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
                    return new WidgetCollectionFinder(configurationHolder);
                }
                case 1: {
                    BindingScope bindingScope1 = (BindingScope) receiver;
                    Object[] args1 = new Object[0];
                    DefaultQualifier qualifier1 = DefaultQualifier.INSTANCE;
                    // Each lookup below runs in turn against the same scope, and a failing lookup
                    // aborts the whole build through the outer catch.
                    FeatureLayoutProvider layoutProvider = (FeatureLayoutProvider) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(FeatureLayoutProvider.class), qualifier1, new BindingParams(Arrays.copyOf(args1, 0))));
                    Object[] args2 = new Object[0];
                    DefaultQualifier qualifier2 = DefaultQualifier.INSTANCE;
                    ActivityTracker activityTracker = (ActivityTracker) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(ActivityTracker.class), qualifier2, new BindingParams(Arrays.copyOf(args2, 0))));
                    Object[] args3 = new Object[0];
                    DefaultQualifier qualifier3 = DefaultQualifier.INSTANCE;
                    CommandHandler commandHandler = (CommandHandler) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(CommandHandler.class), qualifier3, new BindingParams(Arrays.copyOf(args3, 0))));
                    Object[] args4 = new Object[0];
                    DefaultQualifier qualifier4 = DefaultQualifier.INSTANCE;
                    Context context = (Context) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(Context.class), qualifier4, new BindingParams(Arrays.copyOf(args4, 0))));
                    Object[] args5 = new Object[0];
                    DefaultQualifier qualifier5 = DefaultQualifier.INSTANCE;
                    // The dependency keyed by m0_2 is resolved like the others and passed as the
                    // fifth constructor argument.
                    m0_2 flow = (m0_2) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(m0_2.class), qualifier5, new BindingParams(Arrays.copyOf(args5, 0))));
                    Object[] args6 = new Object[0];
                    DefaultQualifier qualifier6 = DefaultQualifier.INSTANCE;
                    ConfigProvider configProvider = (ConfigProvider) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(ConfigProvider.class), qualifier6, new BindingParams(Arrays.copyOf(args6, 0))));
                    // ContentManagerHandle is not resolved here. Instead the key, this scope and
                    // the default qualifier are packed into a ProviderRef that the navigator
                    // receives.
                    ProviderRef sessionRef = new ProviderRef(H_2.a.b(ContentManagerHandle.class), bindingScope1, DefaultQualifier.INSTANCE);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = U_2.a;
                    // The value F_2.a builds from q_2.a is created fresh on every call of this
                    // branch and passed to the navigator as its eighth argument.
                    f_2 scope = F_2.a(q_2.a);
                    Object[] args7 = new Object[0];
                    DefaultQualifier qualifier7 = DefaultQualifier.INSTANCE;
                    Logger logger = (Logger) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(Logger.class), qualifier7, new BindingParams(Arrays.copyOf(args7, 0))));
                    Object[] args8 = new Object[0];
                    DefaultQualifier qualifier8 = DefaultQualifier.INSTANCE;
                    BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.unwrap(bindingScope1.resolve(H_2.a.b(BuildConfigProvider.class), qualifier8, new BindingParams(Arrays.copyOf(args8, 0))));
                    // The arguments follow the order in which they were obtained above, except
                    // that defaultDispatcher is not among them.
                    return new com.allevan.lorroren.navigation.route.ConcreteRouteNavigator(layoutProvider, activityTracker, commandHandler, context, flow, configProvider, sessionRef, scope, logger, buildConfigProvider);
                }
                case 2: {
                    BindingScope bindingScope2 = (BindingScope) receiver;
                    Object[] args9 = new Object[0];
                    DefaultQualifier qualifier9 = DefaultQualifier.INSTANCE;
                    // The Context is resolved and unwrapped first, and the value J_2.c builds from
                    // it becomes the first BackgroundComponents argument.
                    J_2 workManager = J_2.c((Context) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(Context.class), qualifier9, new BindingParams(Arrays.copyOf(args9, 0)))));
                    Object[] args10 = new Object[0];
                    // A string qualifier replaces DefaultQualifier, so this lookup selects the E_2
                    // binding registered under that name, not the default one.
                    String qualifier10 = "singleThreadScope";
                    E_2 coroutineScope = (E_2) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(E_2.class), qualifier10, new BindingParams(Arrays.copyOf(args10, 0))));
                    Object[] args11 = new Object[0];
                    DefaultQualifier qualifier11 = DefaultQualifier.INSTANCE;
                    CurrentProjectTagProvider projectTagProvider = (CurrentProjectTagProvider) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(CurrentProjectTagProvider.class), qualifier11, new BindingParams(Arrays.copyOf(args11, 0))));
                    Object[] args12 = new Object[0];
                    DefaultQualifier qualifier12 = DefaultQualifier.INSTANCE;
                    TimeZoneProvider timeZoneProvider = (TimeZoneProvider) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(TimeZoneProvider.class), qualifier12, new BindingParams(Arrays.copyOf(args12, 0))));
                    Object[] args13 = new Object[0];
                    DefaultQualifier qualifier13 = DefaultQualifier.INSTANCE;
                    ConfigProvider configProvider1 = (ConfigProvider) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(ConfigProvider.class), qualifier13, new BindingParams(Arrays.copyOf(args13, 0))));
                    Object[] args14 = new Object[0];
                    DefaultQualifier qualifier14 = DefaultQualifier.INSTANCE;
                    EventConfigurationHolder configuration = (EventConfigurationHolder) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(EventConfigurationHolder.class), qualifier14, new BindingParams(Arrays.copyOf(args14, 0))));
                    Object[] args15 = new Object[0];
                    DefaultQualifier qualifier15 = DefaultQualifier.INSTANCE;
                    LocationDataSource locationDataSource = (LocationDataSource) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(LocationDataSource.class), qualifier15, new BindingParams(Arrays.copyOf(args15, 0))));
                    // As in case 1, ContentManagerHandle is handed over as a ProviderRef rather
                    // than resolved during this build.
                    ProviderRef sessionRef1 = new ProviderRef(H_2.a.b(ContentManagerHandle.class), bindingScope2, DefaultQualifier.INSTANCE);
                    Object[] args16 = new Object[0];
                    DefaultQualifier qualifier16 = DefaultQualifier.INSTANCE;
                    NotificationPermissions notificationPermissions = (NotificationPermissions) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(NotificationPermissions.class), qualifier16, new BindingParams(Arrays.copyOf(args16, 0))));
                    Object[] args17 = new Object[0];
                    // The schedule store is looked up under its own named qualifier, so a
                    // default-qualified ScheduleStore binding would not match.
                    String qualifier17 = "MySchedule";
                    ScheduleStore scheduleStore = (ScheduleStore) DependencyHelper.unwrap(bindingScope2.resolve(H_2.a.b(ScheduleStore.class), qualifier17, new BindingParams(Arrays.copyOf(args17, 0))));
                    return new BackgroundComponents(workManager, coroutineScope, projectTagProvider, timeZoneProvider, configProvider1, configuration, locationDataSource, sessionRef1, notificationPermissions, scheduleStore);
                }
                case 3: {
                    BindingScope bindingScope3 = (BindingScope) receiver;
                    Object[] args18 = new Object[0];
                    DefaultQualifier qualifier18 = DefaultQualifier.INSTANCE;
                    // Reads the value field directly instead of going through
                    // DependencyHelper.unwrap, so that the null check below decides between
                    // encrypted and fallback storage.
                    Context context1 = (Context) bindingScope3.resolve(H_2.a.b(Context.class), qualifier18, new BindingParams(Arrays.copyOf(args18, 0))).value;
                    if (context1 != null) {
                        context1.getApplicationContext();
                        // AES-256-GCM master key spec for encrypt/decrypt purposes
                        KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setKeySize(256)
                            .build();
                        if (keyGenParameterSpec == null) {
                            throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                        }
                        int keySize = j2.b_2.a;
                        // These checks re-verify the spec just built. A key size of 128, for
                        // example, would throw with "want 256 bits got 128 bits".
                        if (keyGenParameterSpec.getKeySize() != 256) {
                            throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGenParameterSpec.getKeySize() + " bits");
                        }
                        if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
                            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(keyGenParameterSpec.getBlockModes()));
                        }
                        // The value 3 is the bitwise OR of the Android encrypt purpose (1) and
                        // decrypt purpose (2). Any other combination is rejected.
                        if (keyGenParameterSpec.getPurposes() != 3) {
                            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.getPurposes());
                        }
                        if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
                        }
                        // Rejects the spec only when user authentication is required and the
                        // validity duration is below one second, for example 0 or -1. Without
                        // authentication the duration is ignored.
                        if (keyGenParameterSpec.isUserAuthenticationRequired()
                                && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                        }
                        String keystoreAlias = keyGenParameterSpec.getKeystoreAlias();
                        // The AndroidKeyStore provider must be loaded before containsAlias can be
                        // queried, and loading it with null passes no input stream.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        // Generate the master key only when the keystore does not hold it yet
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            try {
                                // The key is created inside the Android Keystore itself under the
                                // spec's alias "_androidx_security_master_key_". The key material
                                // is not returned here.
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(keyGenParameterSpec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                // ProviderException is unchecked. Wrapping it makes key-generation
                                // failures surface as a GeneralSecurityException, which the outer
                                // catch then rethrows as is.
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                        String keystoreAlias1 = keyGenParameterSpec.getKeystoreAlias();
                        j2.a_2.b_2 deterministicTemplate = j2.a_2.b_2.AES256_SIV;
                        j2.a_2.c_2 aeadTemplate = j2.a_2.c_2.AES256_GCM;
                        // Tink's key managers must be registered before the keyset handles and
                        // primitives below can be built. This runs on every call of this branch.
                        TinkConfig.register();
                        Context context3 = context1.getApplicationContext();
                        // The keyset stored under the name ending in key_keyset uses the
                        // deterministic AES256_SIV template, so equal plaintexts always encrypt to
                        // equal ciphertexts. It is kept in the "localStorage" preferences file and
                        // protected by the master key.
                        KeysetHandle keysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(deterministicTemplate.v).withSharedPref(context3, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "localStorage").withMasterKeyUri("android-keystore://" + keystoreAlias1).build().getKeysetHandle();
                        // A second keyset, stored under the name ending in value_keyset in the
                        // same preferences file, uses the AES256_GCM AEAD template. It is also
                        // protected by the same master key.
                        KeysetHandle keysetHandle1 = new AndroidKeysetManager.Builder()
                            .withKeyTemplate(aeadTemplate.v)
                            .withSharedPref(context3,
                                "__androidx_security_crypto_encrypted_prefs_value_keyset__","localStorage")
                            .withMasterKeyUri("android-keystore://" + keystoreAlias1)
                            .build()
                            .getKeysetHandle();
                        // Each primitive comes from its own keyset: the deterministic one from the
                        // SIV keyset and the AEAD one from the GCM keyset.
                        DeterministicAead deterministicAead = keysetHandle.getPrimitive(DeterministicAead.class);
                        Aead aead = keysetHandle1.getPrimitive(Aead.class);
                        // Mode 0 is Context.MODE_PRIVATE. This is the same "localStorage" file
                        // that holds both keysets, so the keysets and the stored entries share one
                        // file.
                        SharedPreferences sharedPrefs = context3.getSharedPreferences("localStorage", 0);
                        // The shared preferences and both primitives go into j2.a_2, whose
                        // constructor takes the AEAD before the deterministic primitive.
                        j2.a_2 encryptedPrefs = new j2.a_2(sharedPrefs, aead, deterministicAead);
                        EncryptedPrefsStorage encryptedStorage = new EncryptedPrefsStorage(encryptedPrefs);
                        Object[] args = new Object[0];
                        DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
                        RunConfiguration initialContent = (RunConfiguration) DependencyHelper.unwrap(bindingScope3.resolve(H_2.a.b(RunConfiguration.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
                        // ContentManager and NotificationRegistrarApi are handed over as
                        // ProviderRefs tied to this scope rather than resolved while the store is
                        // built.
                        ProviderRef<ContentManager> contentProvider = new ProviderRef<>(H_2.a.b(ContentManager.class), bindingScope3, DefaultQualifier.INSTANCE);
                        ProviderRef<NotificationRegistrarApi> registrationProvider = new ProviderRef<>(H_2.a.b(NotificationRegistrarApi.class), bindingScope3, DefaultQualifier.INSTANCE);
                        Object[] args1 = new Object[0];
                        DefaultQualifier qualifier1 = DefaultQualifier.INSTANCE;
                        BuildConfigProvider buildConfigProvider = (BuildConfigProvider) DependencyHelper.unwrap(bindingScope3.resolve(H_2.a.b(BuildConfigProvider.class), qualifier1, new BindingParams(Arrays.copyOf(args1, 0))));
                        Object[] args2 = new Object[0];
                        String qualifier2 = "localStorage";
                        // This lookup uses the "localStorage" name qualifier, and only the json
                        // field of the resolved b_2 reaches the store.
                        b_2 storage = (b_2) DependencyHelper.unwrap(bindingScope3.resolve(H_2.a.b(b_2.class), qualifier2, new BindingParams(Arrays.copyOf(args2, 0))));
                        // Receives the original resolved Context, not the application context,
                        // along with the content field of the resolved RunConfiguration.
                        return new EncryptedContentStore(encryptedStorage, context1, initialContent.content, contentProvider, registrationProvider, buildConfigProvider, storage.json);
                    }
                    // Reached only when the Context binding's value is null. In that case no
                    // keystore, Tink or preferences work is done.
                    return new FallbackStorage();
                }
                default: {
                    // Covers every index other than 0 to 3, and builds the feature without any
                    // lookup in the scope.
                    return new LocationDetailFeature();
                }
            }
        } catch (Throwable thrown) {
            // Also catches checked exceptions from the keystore and Tink calls, such as
            // GeneralSecurityException, which o could not otherwise throw without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original Throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }

}
