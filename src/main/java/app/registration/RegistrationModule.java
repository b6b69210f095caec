/*
 * Registers this feature's dependency bindings with a ComponentRegistrar, one per type key. Each
 * binding has a scope type (PROVIDER or SINGLETON), a qualifier (Unit, or the string "recipe" for
 * localization) and a factory that the scope calls with itself and the binding params. The
 * ArchiveApi and StorageApi bindings are built inline: they resolve their constructor arguments
 * from the same scope and pass them, in signature order, to the nested constructor references. The
 * rest pass construction to factory objects chosen by an integer argument.
 */
package app.registration;

import app.archive.ArchiveApi;
import app.badges.CoreBindingFactory;
import app.badges.FeatureBindingFactory;
import app.binding.BindingFactory;
import app.bindings.DependencyBindings;
import config.ConfigProvider;
import scope.BindingScope;
import contentmanager.ContentManager;
import project.CurrentProjectTagProvider;
import app.content.DependencyProvider;
import com.allevan.core.content.manager.ContentManagerSettings;
import contenthistory.ContentHistory;
import com.allevan.core.content.manager.DefaultContentManager;
import app.eventpass.EventPassBindings;
import app.eventpass.RepositoryBindings;
import app.lorroren.ModuleBindings;
import modules.FeatureModule;
import app.passes.EventPassRepository;
import registration.BindingParams;
import registry.ComponentRegistrar;
import app.remotestate.ServiceFactory;
import dependency.DependencyHelper;
import scopes.BindingScopeType;
import app.services.ServiceBindings;
import app.session.SessionProvider;
import app.sessions.SessionBindings;
import app.storage.StorageApi;
import app.storage.StorageClient;

import com.allevan.core.content.archive.ArchiveClient;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.toolkit.httpclient.APIProvider;
import logging.Logger;
import storage.StorageManager;
import com.allevan.toolkit.zip.ZipClient;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import internal.Reflection;
import internal.ReflectionFactory;

import kotlinx.serialization.json.Json;

public final class RegistrationModule implements FeatureModule {

    /** Constructor reference for {@link ArchiveClient}. */
    public static final class ArchiveClientConstructor extends FunctionReferenceImpl implements Function2 {
        /**
         * A shared stateless instance; arity 2 and the signature string describe the two-argument
         * ArchiveClient constructor to Kotlin reflection.
         */
        public static final ArchiveClientConstructor INSTANCE = new ArchiveClientConstructor(2, ArchiveClient.class, "<init>", "<init>(Lcom/allevan/toolkit/zip/ZipClient;Lkotlinx/serialization/json/Json;)V", 0);

        public ArchiveClientConstructor(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            ZipClient zipClient = (ZipClient) o;
            Json jsonCodec = (Json) o1;
            Intrinsics.checkNotNullParameter(zipClient, "p0");
            Intrinsics.checkNotNullParameter(jsonCodec, "p1");
            return new ArchiveClient(zipClient, jsonCodec);
        }
    }

    /** Constructor reference for {@link StorageClient}. */
    public static final class StorageClientConstructor extends FunctionReferenceImpl implements Function3 {
        /**
         * A shared stateless instance describing the three-argument StorageClient constructor to
         * Kotlin reflection.
         */
        public static final StorageClientConstructor INSTANCE = new StorageClientConstructor(3, StorageClient.class, "<init>", "<init>(Lcom/allevan/toolkit/httpclient/APIProvider;Lcom/allevan/toolkit/storage/StorageManager;Lcom/allevan/toolkit/logging/Logging;)V", 0);

        public StorageClientConstructor(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            APIProvider apiProvider = (APIProvider) o;
            StorageManager storageManager = (StorageManager) o1;
            Logger logger = (Logger) o2;
            Intrinsics.checkNotNullParameter(apiProvider, "p0");
            Intrinsics.checkNotNullParameter(storageManager, "p1");
            Intrinsics.checkNotNullParameter(logger, "p2");
            return new StorageClient(apiProvider, storageManager, logger);
        }
    }

    @Override
    public void install(BindingScope bindingScope) {
        // Installation is handed wholly to the FeatureModule installer; all bindings come from
        // register.
        FeatureModule.ModuleInstaller.install(bindingScope);
    }

    @Override
    public void register(ComponentRegistrar register) {
        Intrinsics.checkNotNullParameter(register, "registrar");
        final ArchiveClientConstructor archiveClientConstructor = ArchiveClientConstructor.INSTANCE;
        ReflectionFactory reflectionFactory = Reflection.factory;
        // ArchiveApi is bound with scope type PROVIDER and the Unit qualifier; its factory builds
        // an ArchiveClient from two dependencies looked up in the requesting scope.
        register.register(reflectionFactory.getOrCreateKotlinClass(ArchiveApi.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new Function2() {
            @Override
            public final Object invoke(Object o, Object o1) {
                BindingScope bindingScope = (BindingScope) o;
                BindingParams bindingParams = (BindingParams) o1;
                Intrinsics.checkNotNullParameter(bindingScope, "<this>");
                Intrinsics.checkNotNullParameter(bindingParams, "it");
                ArchiveClientConstructor clientConstructor = ArchiveClientConstructor.INSTANCE;
                Object[] args = new Object[0];
                Unit qualifier = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The ZipClient is looked up with the Unit qualifier and empty params;
                // Arrays.copyOf with length 0 gives a fresh empty array.
                Object zipClient = DependencyHelper.resolve(bindingScope.get(reflectionFactory.getOrCreateKotlinClass(ZipClient.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                // The Json codec is resolved second, so the arguments match the constructor order
                // of ZipClient then Json.
                return clientConstructor.invoke(zipClient, DependencyHelper.resolve(bindingScope.get(reflectionFactory.getOrCreateKotlinClass(Json.class), qualifier, new BindingParams(Arrays.copyOf(args2, 0)))));
            }
        });
        // ContentManager, CurrentProjectTagProvider and ConfigProvider use SINGLETON, unlike the
        // PROVIDER bindings around them.
        register.register(reflectionFactory.getOrCreateKotlinClass(ContentManager.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new CoreBindingFactory(6));
        register.register(reflectionFactory.getOrCreateKotlinClass(CurrentProjectTagProvider.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new ServiceFactory(5));
        register.register(reflectionFactory.getOrCreateKotlinClass(ConfigProvider.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new ServiceBindings(3));
        // This binding alone uses the string qualifier "recipe" in place of Unit, so a lookup must
        // supply that same qualifier to match it.
        register.register(reflectionFactory.getOrCreateKotlinClass(com.allevan.core.localization.recipe.LocalizationRecipe.class), BindingScopeType.PROVIDER, "recipe", new ServiceBindings(4));
        register.register(reflectionFactory.getOrCreateKotlinClass(DefaultContentManager.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new ModuleBindings(2));
        // The fully qualified app.binding.ServiceBindings is a different class from the imported
        // app.services.ServiceBindings used just above.
        register.register(reflectionFactory.getOrCreateKotlinClass(RunConfiguration.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new app.binding.ServiceBindings(4));
        register.register(reflectionFactory.getOrCreateKotlinClass(RunConfiguration.Content.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new BindingFactory(5));
        final StorageClientConstructor storageClientConstructor = StorageClientConstructor.INSTANCE;
        // StorageApi is bound as PROVIDER with the Unit qualifier, and its factory builds a
        // StorageClient from three dependencies in the requesting scope.
        register.register(reflectionFactory.getOrCreateKotlinClass(StorageApi.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new Function2() {
            @Override
            public final Object invoke(Object o, Object o1) {
                BindingScope bindingScope = (BindingScope) o;
                BindingParams bindingParams = (BindingParams) o1;
                Intrinsics.checkNotNullParameter(bindingScope, "<this>");
                Intrinsics.checkNotNullParameter(bindingParams, "it");
                StorageClientConstructor clientConstructor = StorageClientConstructor.INSTANCE;
                Object[] args = new Object[0];
                Unit qualifier = Unit.INSTANCE;
                ReflectionFactory reflectionFactory = Reflection.factory;
                // The three lookups run in the order APIProvider, StorageManager, Logger, which is
                // the order StorageClientConstructor.invoke casts them.
                Object resolve = DependencyHelper.resolve(bindingScope.get(reflectionFactory.getOrCreateKotlinClass(APIProvider.class), qualifier, new BindingParams(Arrays.copyOf(args, 0))));
                Object[] args2 = new Object[0];
                Object resolve2 = DependencyHelper.resolve(bindingScope.get(reflectionFactory.getOrCreateKotlinClass(StorageManager.class), qualifier, new BindingParams(Arrays.copyOf(args2, 0))));
                Object[] args3 = new Object[0];
                // The Logger is resolved last and passed straight in as the third constructor
                // argument.
                return clientConstructor.invoke(resolve, resolve2, DependencyHelper.resolve(bindingScope.get(reflectionFactory.getOrCreateKotlinClass(Logger.class), qualifier, new BindingParams(Arrays.copyOf(args3, 0)))));
            }
        });
        // Event pass repository, content manager settings and session provider all use PROVIDER
        // scope with the Unit qualifier.
        register.register(reflectionFactory.getOrCreateKotlinClass(EventPassRepository.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new RepositoryBindings(3));
        register.register(reflectionFactory.getOrCreateKotlinClass(ContentManagerSettings.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new EventPassBindings(4));
        register.register(reflectionFactory.getOrCreateKotlinClass(SessionProvider.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new SessionBindings(2));
        // ContentHistory is the one SINGLETON binding in this closing group, so it is scoped like
        // ContentManager rather than like its neighbours.
        register.register(reflectionFactory.getOrCreateKotlinClass(ContentHistory.class), BindingScopeType.SINGLETON, Unit.INSTANCE, new FeatureBindingFactory(7));
        // DependencyProvider is registered last, as PROVIDER with the Unit qualifier.
        register.register(reflectionFactory.getOrCreateKotlinClass(DependencyProvider.class), BindingScopeType.PROVIDER, Unit.INSTANCE, new DependencyBindings(7));
    }
}
