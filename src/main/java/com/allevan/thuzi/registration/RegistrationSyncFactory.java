/*
 * Builds a RegistrationSync from five collaborators. p casts its arguments in order to
 * RemoteStateDispatcher, RegistrationManager, ContentManagerHandle, AttendeeService and
 * CopyRoutine, passes each through m_2.e with its parameter name, and calls the constructor.
 * RegistrationSyncProvider resolves the five values and calls this code through INSTANCE.
 */
package com.allevan.thuzi.registration;

import attendee.AttendeeService;

import copyroutine.CopyRoutine;

import gd.s_2;

import hd.l_2;
import hd.m_2;

import manager.RegistrationManager;

import app.remotestate.RemoteStateDispatcher;

import app.storage.ContentManagerHandle;

import sync.RegistrationSync;

public final class RegistrationSyncFactory
    extends l_2
    implements s_2
{
    /**
     * The arity of 5 and the owner, RegistrationSync, match the five parameters of p.
     */
    public static final RegistrationSyncFactory INSTANCE = new RegistrationSyncFactory(5, RegistrationSync.class, "<init>",
        "<init>(Lcom/allevan/core/remotestate/RemoteStateDispatcher;Lcom/allevan/thuzi/registration/manager/ThuziRegistrationManager;Lcom/allevan/core/localstorage/LocalStorage;Lcom/allevan/thuzi/services/attendee/AttendeeService;Lcom/allevan/thuzi/registration/copyroutine/CopyRoutine;)V", 0);

    public RegistrationSyncFactory(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object p(Object remoteStateDispatcher, Object registrationManager, Object contentManagerHandle, Object attendeeService, Object copyRoutine)
    {
        RemoteStateDispatcher p0 = (RemoteStateDispatcher) remoteStateDispatcher;
        RegistrationManager p1 = (RegistrationManager) registrationManager;
        ContentManagerHandle p2 = (ContentManagerHandle) contentManagerHandle;
        AttendeeService p3 = (AttendeeService) attendeeService;
        // The argument order is fixed. A value in the wrong slot fails its cast with
        // ClassCastException before any of the m_2.e checks run.
        CopyRoutine p4 = (CopyRoutine) copyRoutine;
        m_2.e(p0, "p0");
        m_2.e(p1, "p1");
        m_2.e(p2, "p2");
        m_2.e(p3, "p3");
        m_2.e(p4, "p4");
        return new RegistrationSync(p0, p1, p2, p3, p4);
    }
}
