/*
 * Runs one location search as a coroutine body for the owning LocationsSearchProvider. A call to
 * invoke with a CoroutineScope and a Continuation builds a fresh instance through s and runs
 * invokeSuspend on it. invokeSuspend reads the provider's searchService and asks it to search with
 * the captured filtering predicate. The body returns the search result directly and has no
 * suspension point of its own.
 */
package com.allevan.maps.searchProvider;

import com.allevan.lorroren.filtering.FilteringPredicate;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import search.SearchService;

/**
 * The annotation carries the Kotlin source file and lambda name used in coroutine debug
 * information; the empty line list matches a body that never suspends.
 */
@DebugMetadata(c = "com.allevan.maps.searchProvider.LocationsSearchProvider$entries$1", f = "LocationsSearchProvider.kt", l = {}, m = "invokeSuspend")
public final class LocationEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilteringPredicate.FilteringPredicateComputed $filteringComputed;
    public final LocationsSearchProvider this$0;

    public LocationEntriesCoroutine(LocationsSearchProvider locationsSearchProvider, FilteringPredicate.FilteringPredicateComputed filteringPredicateComputed, Continuation<? super LocationEntriesCoroutine> continuation) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = locationsSearchProvider;
        this.$filteringComputed = filteringPredicateComputed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call runs on a new instance, so concurrent invocations never share a continuation;
        // the scope is cast but not kept.
        return ((LocationEntriesCoroutine) s((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation s(Continuation continuation, Object obj) {
        // The second argument is ignored; only the provider and filter are copied into the new
        // instance.
        return new LocationEntriesCoroutine(this.this$0, this.$filteringComputed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, this rethrows it before any search starts.
        ResultKt.throwOnFailure(obj);
        SearchService searchService = this.this$0.searchService;
        FilteringPredicate.FilteringPredicateComputed filteringPredicateComputed = this.$filteringComputed;
        // With no computed filter, the search receives a null predicate rather than an empty one.
        return searchService.search(filteringPredicateComputed != null ? filteringPredicateComputed.getPredicate() : null, false);
    }
}
