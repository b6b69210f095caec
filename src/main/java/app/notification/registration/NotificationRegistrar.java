/*
 * Registers this installation for push notifications and reports whether a registration is stored.
 * The constructor turns one stored property into a flow, then starts two coroutines that each
 * receive this registrar, one in the first scope and one in the background scope. The static
 * helpers build project URLs, encrypt payloads with a stored secret and release the shared mutex.
 * They take the registrar as a parameter so those jobs can call them. Every method fetches a fresh
 * ContentManagerHandle from the provider, so no storage handle is cached here.
 */
package app.notification.registration;

import builders.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import com.google.android.gms.internal.measurement.f0_2;
import com.allevan.core.notification.repository.Registration;

import app.storage.ContentManagerHandle;
import localstorage.StorageSection;

import storagefactory.LocalStorageFactory;

import logging.Logger;

import logextensions.LoggerExtensions;

import coreapi.CoreApi;
import localstorage.LocalStorageProvider;

import registrationstorage.RegistrationStorage;

import scopes.BackgroundScope;

import coreconfig.CoreConfigurationHolder;

import experience.ExperienceRepository;
import experience.MissingSecretException;

import locks.ServiceLock;
import locks.ServiceLocks;

import project.CurrentProjectTagProvider;

import runtime.Checks;

import kotlin.reflect.KProperty;

import injection.Provider;

public final class NotificationRegistrar
   implements NotificationRegistrarApi
{
   /**
    * Holds the background scope passed to the constructor; the other scope argument is used only
    * once, to launch the first job.
    */
   public final CoroutineScope scope;

   public final CurrentProjectTagProvider config;
   public final Context context;
   public final Provider<ContentManagerHandle> coreProvider;

   /**
    * One lock per registrar. It is created before either job is launched, and unlockMutex releases
    * it without letting failures escape.
    */
   public final ServiceLock mutex;
   public final CoreApi coreApi;
   public final ExperienceRepository secrets;
   public final LocalStorageProvider encryptor;
   public final Logger logger;
   /**
    * Flow over property index 1 of the registration storage, the same property that storePushToken
    * sets.
    */
   public final StateFlow registrationFlow;
   public final CoreConfigurationHolder resources;
   /**
    * Starts at 1000 ms and is not final, so it can change after construction.
    */
   public long retryDelayMillis;

   public NotificationRegistrar(CoreConfigurationHolder resources, CoreApi coreAPI, LocalStorageProvider encryptor, ExperienceRepository secrets, CurrentProjectTagProvider config, Provider<ContentManagerHandle> coreProvider, Context context, CoroutineScope scope, BackgroundScope backgroundScope, Logger logger)
   {
      super();

      Checks.checkNotNullParameter(coreAPI, "coreAPI");

      this.resources = resources;
      this.coreApi = coreAPI;
      this.encryptor = encryptor;
      this.secrets = secrets;
      this.config = config;
      this.coreProvider = coreProvider;
      this.context = context;
      this.scope = backgroundScope;
      this.logger = logger;

      this.mutex = ServiceLocks.create();
      retryDelayMillis = 1000L;
      // The provider is queried here as well, and the storage section is wrapped so property index
      // 1 can be read as a flow.
      StorageSection section = LocalStorageFactory.create(((ContentManagerHandle) Provider.get(coreProvider, new Object[0])).storage);
      RegistrationStorage registrationStorage = new RegistrationStorage(section);
      KProperty<Object> property = RegistrationStorage.properties[1];
      registrationFlow = registrationStorage.delegate.getValue(registrationStorage, property).getFlow();
      // Both launches come after every field is assigned, because each job gets this registrar and
      // could read its fields at once.
      CoroutineBuilders.launch(scope, null, null, new ConcreteSessionManager(this, null), 3);
      CoroutineBuilders.launch(backgroundScope, null, null, new RetryRegistrationJob(this, null), 3);
   }

   /**
    * Appends the current project value and a slash to the prefix: prefix "api/" with project value
    * 42 gives "api/42/". String.valueOf turns a null read into the text "null".
    */
   public static final String buildApiUrl(NotificationRegistrar notificationRegistrar, String str)
   {
      String pathSegment = String.valueOf(((ContentManagerHandle) Provider.get(notificationRegistrar.coreProvider, new Object[0])).storage.currentProject().reader.invoke());
      StringBuilder sb = new StringBuilder();
      sb.append(str);
      sb.append(pathSegment);
      sb.append("/");
      return sb.toString();
   }

   /**
    * Looks up the secret stored under notificationRegistrationApi. If it is absent, it throws
    * MissingSecretException. Any throwable, checked or not, leaves through sneakyThrow without
    * wrapping.
    */
   public static final String encryptWithSecret(NotificationRegistrar notificationRegistrar, String str)
   {
      try
      {
         ExperienceRepository secrets = notificationRegistrar.secrets;
         Checks.checkNotNullParameter(secrets, "<this>");
         String str2 = secrets.values.get("notificationRegistrationApi");
         if(str2 != null)
         {
            return notificationRegistrar.encryptor.encrypt(str, str2);
         }
         throw new MissingSecretException("notificationRegistrationApi secret missing", null);
      }
      catch(Throwable th)
      {
         throw sneakyThrow(th);
      }
   }

   /**
    * An IllegalStateException from unlock is swallowed silently, and any other throwable is
    * logged, so this method never throws.
    */
   public static final void unlockMutex(NotificationRegistrar notificationRegistrar)
   {
      try
      {
         notificationRegistrar.mutex.unlock(null);
      }
      catch(Throwable th)
      {
         if(!(th instanceof IllegalStateException))
         {
            LoggerExtensions.log(notificationRegistrar.logger, "Mutex couldn't be unlocked", th, new Object[0], 2);
         }
      }
   }

   /**
    * Writes the new token through property index 1, the same property the constructor turned into
    * registrationFlow.
    */
   @Override
   public final void storePushToken(String str)
   {
      Checks.checkNotNullParameter(str, "newToken");
      StorageSection section = LocalStorageFactory.create(((ContentManagerHandle) Provider.get(this.coreProvider, new Object[0])).storage);
      RegistrationStorage registrationStorage = new RegistrationStorage(section);
      KProperty<Object> property = RegistrationStorage.properties[1];
      registrationStorage.delegate.getValue(registrationStorage, property).set(str);
   }

   /** The installation this registrar registers: its installation id. */
   @Override
   public final String getIdentifier()
   {
      return ((ContentManagerHandle) Provider.get(this.coreProvider, new Object[0])).installationScope.getInstallationId().get();
   }

   /**
    * True only when a last registration exists and its push token is non-empty. A missing
    * registration, a null token or a zero-length token all give false.
    */
   @Override
   public final boolean isRegistered()
   {
      Registration lastRegistration = f0_2.i(((ContentManagerHandle) Provider.get(this.coreProvider, new Object[0])).storage).getLastRegistration().reader.invoke();

      if(lastRegistration != null)
      {
         String pushToken = lastRegistration.getPushToken();
         if(pushToken != null && pushToken.length() > 0)
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Hands this registrar and the token to registerNotifications and returns that flow unchanged.
    */
   @Override
   public final Flow observeRegistration(String newToken)
   {
      return RegisterNotificationsKt.registerNotifications(this, newToken);
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // Because T is erased, the cast does no check at run time, so a checked throwable passes
      // through undeclared. The RuntimeException return type only lets callers write throw
      // sneakyThrow(th).
      throw (T) thrown;
   }
}
