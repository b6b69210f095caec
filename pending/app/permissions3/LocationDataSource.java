package app.permissions3;

import Fe.h_2;

import java.util.List;

/**
 * Every observer returns an h_2 keyed by an id, a database name or a group list.
 */
public interface LocationDataSource
{
    h_2 observeUpdates(long id);

    h_2 observeState(String databaseName);

    h_2 observeStatus(String databaseName);

    h_2 observeGroups(List groups);
}
