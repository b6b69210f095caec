package com.allevan.event.performers

import app.performers.PerformerService
import modules.FeatureModule
import performerdata.PerformerRepository
import registry.ComponentRegistrar
import scopes.BindingScopeType

/** The performers part of the event: the repository over the event database, which serves as PerformerService too, and the performers the user keeps. */
class PerformersModule : FeatureModule {
    override fun registerServices(registrar: ComponentRegistrar) {
        registrar.bind(PerformerRepository::class, BindingScopeType.PROVIDER, Unit) { _, _ -> PerformerRepository(di.get()) }
        registrar.bind(PerformerService::class, BindingScopeType.PROVIDER, Unit) { _, _ -> di.get<PerformerRepository>() }
        // The performers the user keeps, one list for the whole run (IsInMyPerformersCondition, PerformersCounter)
        registrar.bind(schedule.ScheduleStore::class, BindingScopeType.SINGLETON, "MyPerformers") { _, _ -> schedule.ScheduleStore<String>() }
    }
}
