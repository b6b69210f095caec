/*
 * Supplies a RegistrationManager. o resolves a ContentManagerHandle and a RootLayoutManager from
 * the BindingScope, each with DefaultQualifier and a new empty BindingParams, and unwraps both
 * through DependencyHelper.unwrap. It then passes them to RootLayoutControllerFactory.INSTANCE.o.
 * RegistrationModule does not register RootLayoutManager itself.
 */
package com.allevan.thuzi.registration;

import scope.BindingScope;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import rootlayout.RootLayoutManager;

import app.storage.ContentManagerHandle;

public final class RootLayoutControllerProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope rootLayoutController = (BindingScope) scope;
        BindingParams bindingParams = (BindingParams) params;
        m_2.e(rootLayoutController, "<this>");
        // The incoming params are only checked and are not passed on to the resolves.
        m_2.e(bindingParams, "it");
        RootLayoutControllerFactory fac = RootLayoutControllerFactory.INSTANCE;
        Object[] cas = new Object[0];
        Object contentManagerHandle = DependencyHelper.unwrap(rootLayoutController.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas, 0))));
        Object[] cas2 = new Object[0];
        Object rootLayoutManager = DependencyHelper.unwrap(rootLayoutController.resolve(H_2.a.b(RootLayoutManager.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas2, 0))));
        return fac.o(
            contentManagerHandle,
            rootLayoutManager
        );
    }
}
