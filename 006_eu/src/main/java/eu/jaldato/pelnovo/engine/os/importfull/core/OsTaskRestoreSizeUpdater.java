/*
 * Reports an OS task's successful size to the restore job with the given guid, sending 0 when the
 * task state has no summary.
 */
package eu.jaldato.pelnovo.engine.os.importfull.core;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.RestoreJobUpdater;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.RestoreJobUpdaterClient;

import java.util.Objects;

public class OsTaskRestoreSizeUpdater {

    public static final long DEFAULT_SIZE = 0L;

    private final RestoreJobUpdater restoreJobUpdater;

    /**
     * Defaults to RestoreJobUpdaterClient; the overload below accepts any RestoreJobUpdater.
     */
    public static OsTaskRestoreSizeUpdater of() {
        return of(new RestoreJobUpdaterClient());
    }

    public static OsTaskRestoreSizeUpdater of(RestoreJobUpdater restoreJobUpdater) {
        return new OsTaskRestoreSizeUpdater(restoreJobUpdater);
    }

    public void update(String restoreJobGuid, TaskDTO osTask) {
        // Only the summary is null-checked; a summary with successfulSize 2048 sends 2048, and no
        // summary sends DEFAULT_SIZE.
        long restoreSize = !Objects.isNull(osTask.getState().getSummary())
                ? osTask.getState().getSummary().getSuccessfulSize()
                : DEFAULT_SIZE;

        restoreJobUpdater.updateSize(restoreJobGuid, restoreSize);
    }

    public OsTaskRestoreSizeUpdater(RestoreJobUpdater restoreJobUpdater) {
        this.restoreJobUpdater = restoreJobUpdater;
    }
}
