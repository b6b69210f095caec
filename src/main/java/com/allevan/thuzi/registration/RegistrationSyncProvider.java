/*
 * Supplies the RegistrationSync behind the U_2 binding. o resolves five dependencies from the
 * BindingScope, each with DefaultQualifier and a new empty BindingParams, and passes each through
 * DependencyHelper.unwrap. It then hands them to RegistrationSyncFactory.INSTANCE.p. Two of the
 * inputs, RegistrationManager and CopyRoutine, are types that RegistrationModule also registers
 * with DefaultQualifier.
 */
package com.allevan.thuzi.registration;

import attendee.AttendeeService;

import scope.BindingScope;

import copyroutine.CopyRoutine;

import dependency.DependencyHelper;

import gd.p_2;

import hd.H_2;
import hd.m_2;

import java.util.Arrays;

import manager.RegistrationManager;

import qualifiers.DefaultQualifier;

import registration.BindingParams;

import app.remotestate.RemoteStateDispatcher;

import app.storage.ContentManagerHandle;

public final class RegistrationSyncProvider
    implements p_2
{
    @Override
    public final Object o(Object scope, Object params)
    {
        BindingScope registrationSync = (BindingScope) scope;
        BindingParams it = (BindingParams) params;
        m_2.e(registrationSync, "<this>");
        // The incoming params are only checked; every resolve below builds its own empty
        // BindingParams.
        m_2.e(it, "it");
        RegistrationSyncFactory fac = RegistrationSyncFactory.INSTANCE;
        Object[] cas = new Object[0];
        Object dispatcher = DependencyHelper.unwrap(registrationSync.resolve(H_2.a.b(RemoteStateDispatcher.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas, 0))));
        Object[] cas2 = new Object[0];
        // In RegistrationModule's registrations, RegistrationManager with DefaultQualifier is the
        // binding served by RootLayoutControllerProvider.
        Object registrationManager = DependencyHelper.unwrap(registrationSync.resolve(H_2.a.b(RegistrationManager.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas2, 0))));
        Object[] cas3 = new Object[0];
        Object contentManagerHandle = DependencyHelper.unwrap(registrationSync.resolve(H_2.a.b(ContentManagerHandle.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas3, 0))));
        Object[] cas4 = new Object[0];
        Object attendeeService = DependencyHelper.unwrap(registrationSync.resolve(H_2.a.b(AttendeeService.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas4, 0))));
        Object[] cas5 = new Object[0];
        // CopyRoutine with DefaultQualifier is registered to ContentRegistrationProvider, which
        // resolves its own ContentManagerHandle, ContentManager and ThuziAPI.
        Object copyRoutine = DependencyHelper.unwrap(registrationSync.resolve(H_2.a.b(CopyRoutine.class), DefaultQualifier.INSTANCE, new BindingParams(Arrays.copyOf(cas5, 0))));
        // The order matches the casts in p: dispatcher, manager, handle, attendee service, copy
        // routine.
        return fac.p(
            dispatcher,
            registrationManager,
            contentManagerHandle,
            attendeeService,
            copyRoutine
        );
    }
}
