/*
 * Callback contract for reacting to the incremental-backup warnings raised while a backup is
 * produced; it receives the warning list and that backup.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.task.export.strategy.IncrementalWarning;

import java.util.List;

public interface WarningHandle {
    void handle(List<IncrementalWarning> warnings, Backup currentBackup);
}
