package com.allevan.lorroren.interests.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.allevan.app.R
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
import holders.delegateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.InterestItemState
import state.InterestsScreenState
import store.Store

/**
 * The interests picker's view model over its store (app.bindings2.DependencyBindings(6)): each
 * action sent to [actions] goes through the store's sections in order.
 */
class InterestsViewModel(@JvmField val viewState: ViewStateHolder, @JvmField val flow: StoreFlow) : ViewModel() {
    private val states = MutableStateFlow<InterestsScreenState?>(null)

    @JvmField
    val state: StateFlow<InterestsScreenState?> = states

    /** The store the picker sends its actions to (Lc.h_2's a). */
    @JvmField
    val actions: Store<InterestsScreenState?, Any?> = object : Store<InterestsScreenState?, Any?> {
        override val state = states

        override fun dispatch(action: Any?) = reduce(action)
    }

    init {
        reduce(null)
    }

    private fun reduce(action: Any?) = synchronized(states) {
        for (section in flow.source.items) states.value = (section as InterestsSection).reduce(states.value, action)
    }
}

/** The store's part that keeps the picked interests: a tap toggles a card, confirm stores the picked ones. */
class InterestsStateSection(
    @JvmField val config: ConfigProvider,
    @JvmField val localStorage: ContentManagerHandle,
    @JvmField val store: InterestsStore,
    @JvmField val remoteState: RemoteStateDispatcher,
    @JvmField val settings: InterestsSettings,
) : InterestsSection {
    override fun reduce(state: InterestsScreenState?, action: Any?): InterestsScreenState? {
        state ?: return null
        return when (action) {
            is InterestsAction.InterestClicked -> InterestsScreenState(
                state.title,
                state.subtitle,
                state.items.map { if (it.interest == action.interestId) InterestItemState(it.interest, !action.selected) else it },
                state.confirmLabel,
            )
            is InterestsAction.ConfirmClicked -> state.also {
                delegateHolder(localStorage.store).interests.set(it.items.filter { item -> item.selected }.map { item -> item.interest }.toSet())
            }
            else -> state
        }
    }
}

/** The store's part that lays the picker out from its layout data, the interests on offer and those stored; the confirm button says the app's "interests_confirm". */
class InterestsLayoutSection(
    @JvmField val layoutSupport: LayoutSupport,
    @JvmField val config: ConfigProvider,
    @JvmField val store: InterestsStore,
    @JvmField val localStorage: ContentManagerHandle,
    @JvmField val data: InterestsLayoutData,
) : InterestsSection {
    override fun reduce(state: InterestsScreenState?, action: Any?): InterestsScreenState? {
        if (state != null) return state
        val picked = delegateHolder(localStorage.store).interests.state.get()
        return InterestsScreenState(data.title, data.subtitle, store.interests().map { InterestItemState(it, it in picked) },
            di.get<Context>().getString(R.string.interests_confirm))
    }
}
