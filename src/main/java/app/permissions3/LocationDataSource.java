/*
 * Declares the flows a location store exposes, keyed by id, database name or groups.
 */
package app.permissions3;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface LocationDataSource
{
    Flow observeUpdates(long id);

    Flow observeState(String databaseName);

    Flow observeStatus(String databaseName);

    Flow observeGroups(List groups);
}
