/*
 * Defines the contract for item lists that can be filtered asynchronously: applyFilter takes a
 * FilteringPredicate and resumes its Continuation with the matching items, each of which exposes
 * an id through Identifiable.
 */
package lorroren.lists.config;

import kotlin.coroutines.Continuation;

import com.allevan.lorroren.filtering.FilteringPredicate;

import java.util.List;

public interface Filterable<T extends Filterable.Identifiable<?>> {
	Object applyFilter(FilteringPredicate filteringPredicate,
					   Continuation<? super List<T>> continuation);

	public interface Identifiable<V> {
		V getItemId();
	}
}
