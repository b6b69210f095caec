/*
 * Supplies a CopyRoutine to the binding scope. o resolves a ContentManagerHandle, a ContentManager
 * and a ThuziAPI from the given BindingScope, each with DefaultQualifier and empty BindingParams.
 * It then passes them in that order to ContentRegistrationFactory.INSTANCE.d. RegistrationModule
 * registers this provider for CopyRoutine with DefaultQualifier.
 */
package com.allevan.thuzi.registration;

import api.ThuziAPI;

import scope.BindingScope;

import contentmanager.ContentManager;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import app.storage.ContentManagerHandle;

public final class ContentRegistrationProvider
    implements p_2
{

    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope entryProvider = (BindingScope) scope;
        // The incoming params are only checked and never passed on. Each dependency gets its own
        // new empty BindingParams.
        BindingParams it = (BindingParams) params;
        m_2.e(entryProvider, "<this>");
        m_2.e(it, "it");
        ContentRegistrationFactory contentReg = ContentRegistrationFactory.INSTANCE;
        Object[] cas = new Object[0];
        // Arrays.copyOf on a zero-length array with length 0 returns a new empty array, so each
        // resolve asks for its type with no arguments. Each result goes through
        // DependencyHelper.unwrap before use.
        Object contentManagerHandle = DependencyHelper.unwrap(entryProvider.resolve(
            H_2.a.b(ContentManagerHandle.class),
            DefaultQualifier.INSTANCE,
            new BindingParams(Arrays.copyOf(cas, 0))
        ));
        Object[] cas2 = new Object[0];
        Object contentManager = DependencyHelper.unwrap(entryProvider.resolve(
            H_2.a.b(ContentManager.class),
            DefaultQualifier.INSTANCE,
            new BindingParams(Arrays.copyOf(cas2, 0))
        ));
        Object[] cas3 = new Object[0];
        Object thuziAPI = DependencyHelper.unwrap(entryProvider.resolve(
            H_2.a.b(ThuziAPI.class),
            DefaultQualifier.INSTANCE,
            new BindingParams(Arrays.copyOf(cas3, 0))
        ));

        // The arguments keep the order that d casts them in. Swapping any two would fail with
        // ClassCastException inside the factory.
        return contentReg.d(
            contentManagerHandle,
            contentManager,
            thuziAPI
        );
    }
}
