/*
 * Reads performers as flows: one by id, the full list, or those matching a query, plus Filterable.
 */
package app.performers;

import kotlinx.coroutines.flow.Flow;

import com.allevan.event.performers.Performer;

import lorroren.lists.config.Filterable;

import java.util.List;

public interface PerformerService extends Filterable<Performer> {
    Flow<Performer> getPerformer(String performerId);
    Flow<List<Performer>> getPerformers();
    Flow<List<Performer>> getPerformersByQuery(String query);
}
