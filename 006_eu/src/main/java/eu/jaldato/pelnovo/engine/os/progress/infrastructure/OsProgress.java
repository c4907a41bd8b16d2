/*
 * Contract for blocking until a remote OS task ends, reporting its progress meanwhile.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

import eu.jaldato.osserver.client.model.TaskDTO;
import eu.jaldato.pelnovo.engine.api.domain.Backup;

public interface OsProgress {
    String MESSAGE_ERROR_KEY = "message";

    TaskDTO waitAndUpdateProgress(Backup backup, String taskGuid);
}
