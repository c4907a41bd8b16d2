/*
 * Copies four task time values from the client model into the core TaskTimeStats: the queued time
 * and the running time for both export and store.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.dto.TaskTimeStats;

public class TaskTimeStatsMapperImpl extends TaskTimeStatsMapper {

    @Override
    public TaskTimeStats toDomain(io.swagger.client.model.TaskTimeStats dto) {
        if ( dto == null ) {
            return null;
        }

        TaskTimeStats taskTimeStats = new TaskTimeStats();

        // Each value is copied only when it is non-null, so an absent timing keeps the new
        // TaskTimeStats default.
        if ( dto.getQueuedExportTime() != null ) {
            taskTimeStats.setQueuedExportTime( dto.getQueuedExportTime() );
        }
        if ( dto.getExportTime() != null ) {
            taskTimeStats.setExportTime( dto.getExportTime() );
        }
        if ( dto.getQueuedStoreTime() != null ) {
            taskTimeStats.setQueuedStoreTime( dto.getQueuedStoreTime() );
        }
        if ( dto.getStoreTime() != null ) {
            taskTimeStats.setStoreTime( dto.getStoreTime() );
        }

        return taskTimeStats;
    }
}
