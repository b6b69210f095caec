package com.allevan.lorroren.interests.viewmodel

import androidx.lifecycle.ViewModel
import app.flows.model.StoreFlow
import app.interests.sections.InterestsSection
import app.interests.store.InterestsStore
import app.layout.LayoutSupport
import app.remotestate.RemoteStateDispatcher
import app.settings.InterestsSettings
import app.storage.ContentManagerHandle
import app.viewstate.ViewStateHolder
import com.allevan.lorroren.interests.InterestsLayoutData
import config.ConfigProvider

/** The interests picker's view model over its store (app.bindings2.DependencyBindings(6)). */
class InterestsViewModel(@JvmField val viewState: ViewStateHolder, @JvmField val flow: StoreFlow) : ViewModel()

/** The store's part that keeps the picked interests. */
class InterestsStateSection(
    @JvmField val config: ConfigProvider,
    @JvmField val localStorage: ContentManagerHandle,
    @JvmField val store: InterestsStore,
    @JvmField val remoteState: RemoteStateDispatcher,
    @JvmField val settings: InterestsSettings,
) : InterestsSection

/** The store's part that lays the picker out from its layout data. */
class InterestsLayoutSection(
    @JvmField val layoutSupport: LayoutSupport,
    @JvmField val config: ConfigProvider,
    @JvmField val store: InterestsStore,
    @JvmField val localStorage: ContentManagerHandle,
    @JvmField val data: InterestsLayoutData,
) : InterestsSection
