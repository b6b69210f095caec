/*
 * Registers ImageService and ImageClient with the registrar, each under the PROVIDER scope type
 * with its own bindings object built with 5. bind installs the module into a binding scope through
 * FeatureModule.ModuleInstaller.
 */
package app.imageservice;

import Tc.D_2;

import app.bindings2.DependencyBindings;
import app.bindings2.ServiceBindings;
import scope.BindingScope;
import modules.FeatureModule;
import registry.ComponentRegistrar;
import scopes.BindingScopeType;

import hd.H_2;
import hd.m_2;

public final class ImageServiceModule implements FeatureModule {
    @Override
    public final void register(ComponentRegistrar registrar) {
        m_2.e(registrar, "registrar");
        registrar.register(H_2.a.b(ImageService.class), BindingScopeType.PROVIDER, D_2.a, new ServiceBindings(5));
        registrar.register(H_2.a.b(ImageClient.class), BindingScopeType.PROVIDER, D_2.a, new DependencyBindings(5));
    }

    @Override
    public final void bind(BindingScope bindingScope) {
        FeatureModule.ModuleInstaller.install(bindingScope);
    }
}
