package app.schedule.tracking

import lorroren.lists.config.Filterable

/** The event's schedule items as a counter filters them: the ones whose tags pass a predicate, each by its id. */
interface ScheduleTracker : Filterable<Filterable.Identifiable<Long>>
