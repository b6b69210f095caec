package app.performers;

import Fe.h_2;

import com.allevan.event.performers.Performer;

import lorroren.lists.config.Filterable;

import java.util.List;

/**
 * Adds lookup by id, full listing and query search to Filterable.
 */
public interface PerformerService extends Filterable<Performer> {
    h_2<Performer> getPerformer(String performerId);
    h_2<List<Performer>> getPerformers();
    h_2<List<Performer>> getPerformersByQuery(String query);
}
