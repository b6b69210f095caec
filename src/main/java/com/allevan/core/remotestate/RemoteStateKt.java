/*
 * Extension-style helper that packs its arguments into a RemoteStateEntry and dispatches it.
 */
package com.allevan.core.remotestate;

import app.remotestate.RemoteStateDispatcher;

import hd.m_2;

import kotlinx.serialization.json.JsonElement;

public final class RemoteStateKt {
    /**
     * Only the dispatcher and value go through m_2.e; key and origin are passed on as given.
     */
    public static final void addRemoteState(RemoteStateDispatcher remoteStateDispatcher, String key, JsonElement value, RemoteStateEntry.Scope origin, boolean flag) {
        m_2.e(remoteStateDispatcher, "<this>");
        m_2.e(value, "value");
        remoteStateDispatcher.dispatch(new RemoteStateEntry(key, value, origin, flag));
    }
}
